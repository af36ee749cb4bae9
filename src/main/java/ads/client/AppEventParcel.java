/*
 * Carries a flag and two binders across a parcel, and turns the first binder into an app event
 * listener when the object is built. AppEventParcelCreator reads fields 1 to 3 back and calls the
 * constructor, which rebuilds the listener, so the writer and the reader must keep the same field
 * numbers.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public final class AppEventParcel extends SafeParcel {
    @RecentlyNonNull
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();

    public final boolean flag;
    public final AppEventListener appEventListener;
    public final IBinder binder;

    /**
     * A local object found under the descriptor is used directly, any other binder is wrapped in a
     * proxy, and a null binder leaves the listener null.
     */
    public AppEventParcel(boolean z, IBinder iBinder, IBinder iBinder2) {
        this.flag = z;
        AppEventListener listener = null;
        if (iBinder != null) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (queryLocalInterface instanceof AppEventListener) {
                listener = (AppEventListener) queryLocalInterface;
            } else {
                listener = new AppEventListenerProxy(iBinder);
            }
        }
        this.appEventListener = listener;
        this.binder = iBinder2;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
        int q = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.flag);
        AppEventListener listener = this.appEventListener;
        // Writes the listener's binder, or null when no listener was given.
        ParcelWriter.writeBinder(parcel, 2, listener == null ? null : listener.asBinder());
        ParcelWriter.writeBinder(parcel, 3, this.binder);
        ParcelWriter.finishObject(parcel, q);
    }
}
