/*
 * Proxy that binds a remote binder to the signals-callback descriptor and defines no calls of its
 * own.
 */
package ads.mediation.client;

import android.os.IBinder;

public final class RtbSignalsCallbackProxy extends WorkerPool implements RtbSignalsCallback {
    public RtbSignalsCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }
}
