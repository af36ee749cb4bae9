package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Play services' SafeParcelReader, under the names the creators here call. */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Checks the object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        // Throws when the parcel doesn't start with an object header; keep the returned end for
        // checkEnd.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static void skipField(Parcel parcel, int header) {
        // Fields this side doesn't know are skipped by their size, so extra fields still read.
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void checkEnd(Parcel parcel, int end) {
        // Throws when reading stopped short of, or ran past, the end.
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
