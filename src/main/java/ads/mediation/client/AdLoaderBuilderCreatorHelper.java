/*
 * Turns a raw binder into an ad-loader-builder creator: a null binder yields null, an in-process
 * implementation found by its descriptor is returned as is, and any other binder is wrapped in a
 * proxy that forwards calls across processes.
 */
package ads.mediation.client;

import android.os.IBinder;
import android.os.IInterface;

import maps.lifecycle.ObjectCreator;

public final class AdLoaderBuilderCreatorHelper extends ObjectCreator {
    @Override // ObjectCreator
    public final Object createFromBinder(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        if (queryLocalInterface instanceof AdLoaderBuilderCreatorProxy) {
            return (AdLoaderBuilderCreatorProxy) queryLocalInterface;
        }
        return new AdLoaderBuilderCreatorProxy(iBinder);
    }

    public AdLoaderBuilderCreatorHelper() {
        super("com.google.android.gms.ads.AdLoaderBuilderCreatorImpl");
    }
}
