/*
 * Carries a key, its raw string value and a boolean flag across Android Parcels. The first
 * constructor also parses the raw value into parsedValue, which stays in memory only and is never
 * written by writeToParcel.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Preconditions;

import parcel.ParcelWriter;
import parcel.ParcelableObject;

import values.ParsedValue;

public final class SessionParcel implements ParcelableObject {
    /**
     * Android uses this creator to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SessionParcel> CREATOR = new SessionParcelCreator();

    public final String key;

    public final String rawValue;

    public final boolean flag;

    public ParsedValue parsedValue;

    public SessionParcel(String key, String rawValue, boolean flag) {
        Preconditions.checkNotEmpty(key);
        Preconditions.checkNotEmpty(rawValue);
        this.key = key;
        this.rawValue = rawValue;
        this.parsedValue = (ParsedValue) ValueParser.parse(rawValue);
        this.flag = flag;
    }

    /**
     * Leaves key, rawValue and parsedValue null; only the flag is set.
     */
    public SessionParcel(boolean flag) {
        this.flag = flag;
        this.rawValue = null;
        this.key = null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start position that finishHeader is given to close the block.
        // Ids 1 to 3 tag the three fields, so renumbering them changes the written layout.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.key);
        ParcelWriter.writeString(parcel, 2, this.rawValue);
        ParcelWriter.writeBoolean(parcel, 3, this.flag);
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
