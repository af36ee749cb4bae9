/*
 * Rebuilds an AppEventParcel by walking the fields of its parcel object up to the end position
 * taken from the header, keeping the last value read for each id.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppEventParcelCreator implements Parcelable.Creator {
    @Override
    final public Object createFromParcel(Parcel parcel) {
        int t = ParcelReader.readHeader(parcel);
        boolean z = false;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        // Fields absent from the parcel stay false or null, and ids other than 1, 2 and 3 are
        // skipped, so extra fields do not stop the read.
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // the field id is carried in the low 16 bits of the header
            char c = (char) readInt;
            if (c == 1) {
                z = ParcelReader.readBoolean(parcel, readInt);
            } else if (c == 2) {
                iBinder = ParcelReader.readBinder(parcel, readInt);
            } else if (c != 3) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                iBinder2 = ParcelReader.readBinder(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, t);
        return new AppEventParcel(z, iBinder, iBinder2);
    }

    @Override
    final public Object[] newArray(int i) {
        return new AppEventParcel[i];
    }
}
