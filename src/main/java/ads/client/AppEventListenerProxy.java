package ads.client;

import android.os.IBinder;

import ads.mediation.client.WorkerPool;

/** Client side of an IAppEventListener that lives in another process. */
public final class AppEventListenerProxy extends WorkerPool implements AppEventListener {
    public AppEventListenerProxy(IBinder iBinder) {
        // Every request starts with this descriptor; the other side checks it against its own.
        super(iBinder, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }
}
