package app.repository;

import ads.mediation.client.KotlinIntrinsics;
import app.dispatch.JsonStrings;

/**
 * A generic data class to hold data along with its loading state.
 * @param T The type of the data being held.
 * @param state The current loading state (e.g., 0 for LOADED, 1 for LOADING).
 * @param data The actual data. May be null depending on the state.
 * @param errorResId A resource ID for an error message, to be shown in the UI.
 */
public final class StatefulData<T> {
    /**
     * Values posted by DataManager are 0, 1 and 3; errorResId is -1 whenever no error resource
     * applies.
     */
    public final int state;
    public final T data;
    public final int errorResId;
    /** The same as state and errorResId, under the names some observers read. */
    public final int status;
    public final int messageRes;

    public StatefulData(int state, T data, int errorResId) {
        this.state = state;
        this.data = data;
        this.errorResId = errorResId;
        this.status = state;
        this.messageRes = errorResId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatefulData)) return false;
        @SuppressWarnings("rawtypes") StatefulData that = (StatefulData) other;
        if (this.state != that.state) return false;
        if (!KotlinIntrinsics.areEqual(this.data, that.data)) return false;
        // Resource ids are compared by value, so two states with the same data and error id are
        // equal.
        if (this.errorResId != that.errorResId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: state 1, null data and errorResId -1 give (1*31 + 0) * 31 - 1 = 960.
        int result = this.state * 31;
        result = result + (data == null ? 0 : data.hashCode());
        result = result * 31 + this.errorResId;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = JsonStrings.startBuilder("StatefulData(state=");
        builder.append(state).append(", data=");
        builder.append(data).append(", errorResId=");
        return JsonStrings.appendAndClose(builder, errorResId, ')');
    }
}
