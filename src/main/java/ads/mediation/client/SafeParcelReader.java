/*
 * Static forwarders to Play services' SafeParcelReader for reading a parcelled object: readHeader
 * first gives the end position, then each field header leads to readString, readInt or
 * skipUnknown, and finishParcel last checks that reading stopped at that end.
 */
package ads.mediation.client;

import android.os.Parcel;

/** Play services' SafeParcelReader, under the names RewardItemCreator calls. */
public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    /** Checks the object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
    }

    public static String readString(Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
    }

    public static void skipUnknown(Parcel parcel, int header) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
    }

    /**
     * end must be the value readHeader returned; a parcel whose position differs makes the library
     * throw.
     */
    public static void finishParcel(Parcel parcel, int end) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
