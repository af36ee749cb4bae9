/*
 * Reads a BinderParcel back from a parcel, looping over field headers until the position from
 * readHeader is reached.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderParcelCreator implements Parcelable.Creator {
    @Override
    final public Object createFromParcel(Parcel parcel) {
        int t = ParcelReader.readHeader(parcel);
        boolean z = false;
        IBinder iBinder = null;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // the field id is carried in the low 16 bits of the header
            char c = (char) readInt;
            // Id 1 gives the flag and id 2 the binder, any other id is skipped, and missing fields
            // stay false or null.
            if (c == 1) {
                z = ParcelReader.readBoolean(parcel, readInt);
            } else if (c != 2) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                iBinder = ParcelReader.readBinder(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, t);
        return new BinderParcel(z, iBinder);
    }

    @Override
    final public Object[] newArray(int i) {
        // This array factory is required by Parcelable.Creator.
        return new BinderParcel[i];
    }
}
