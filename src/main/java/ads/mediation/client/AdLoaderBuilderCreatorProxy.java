package ads.mediation.client;

import android.os.IBinder;

/** Client side of the ads SDK's IAdLoaderBuilderCreator in the ads module's process. */
public final class AdLoaderBuilderCreatorProxy extends WorkerPool {
    public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        // Must match the remote interface's descriptor, or the other side rejects each request.
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }
}
