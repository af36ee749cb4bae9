package app.repository;

import ads.mediation.client.KotlinIntrinsics;
import app.dispatch.JsonStrings;
import net.jalvovel.jalvovel.data.ErrorResponse;

/**
 * A data class to hold data with its loading state and an optional {@link ErrorResponse}.
 * This allows the UI to react to both data availability and detailed error information.
 */
public final class StatefulDataWithError<T> {
    public final int state;
    public final T data;
    public final ErrorResponse error;
    /** The same as state, under the name some observers read. */
    public final int status;

    public StatefulDataWithError(int state, T data, ErrorResponse error) {
        this.state = state;
        this.status = state;
        this.data = data;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatefulDataWithError)) return false;
        @SuppressWarnings("rawtypes") StatefulDataWithError that = (StatefulDataWithError) other;
        if (this.state != that.state) return false;
        if (!KotlinIntrinsics.areEqual(this.data, that.data)) return false;
        if (!KotlinIntrinsics.areEqual(this.error, that.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: state 2, null data and null error give (2*31 + 0) * 31 + 0 = 1922.
        int result = this.state * 31;
        result = result + (data == null ? 0 : data.hashCode());
        result = result * 31 + (error == null ? 0 : error.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The printed label is "StatefulData2", not the class name.
        StringBuilder builder = JsonStrings.startBuilder("StatefulData2(state=");
        builder.append(state).append(", data=");
        builder.append(data).append(", error=");
        builder.append(error).append(')');
        return builder.toString();
    }
}
