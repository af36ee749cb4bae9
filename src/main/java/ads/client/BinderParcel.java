/*
 * Parcels a flag as field 1 and a binder as field 2 inside one object, and BinderParcelCreator
 * reads the same ids back into the constructor.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class BinderParcel extends SafeParcel {
    @RecentlyNonNull
    public static final Parcelable.Creator<BinderParcel> CREATOR = new BinderParcelCreator();

    public final boolean flag;
    public final IBinder binder;

    public BinderParcel(boolean z, IBinder iBinder) {
        this.flag = z;
        this.binder = iBinder;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
        // The value returned by beginObject must be handed to finishObject to close this object.
        int q = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.flag);
        ParcelWriter.writeBinder(parcel, 2, this.binder);
        ParcelWriter.finishObject(parcel, q);
    }
}
