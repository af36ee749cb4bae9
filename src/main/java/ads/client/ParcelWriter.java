package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Play services' SafeParcelWriter, under the names the parcelables here call. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts an object; the id the callers pass is SafeParcelWriter's own object header, 20293. */
    public static int beginObject(Parcel parcel, int headerId) {
        // headerId is ignored; SafeParcelWriter always writes its own header. Keep the returned
        // start for finishObject.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeBoolean(Parcel parcel, int fieldId, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, fieldId, value);
    }

    /** A null binder is written as a null field. */
    public static void writeBinder(Parcel parcel, int fieldId, IBinder binder) {
        SafeParcelWriter.writeIBinder(parcel, fieldId, binder, false);
    }

    public static void finishObject(Parcel parcel, int start) {
        // start must be the value beginObject returned; the object's size is written back at that
        // position.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
