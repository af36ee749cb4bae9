package maps.lifecycle;

import android.os.IBinder;

import ads.mediation.client.WorkerPool;

/** Client side of an IObjectWrapper from another process; the wrapper has no calls of its own. */
public final class CredentialsStorage extends WorkerPool implements ObjectWrapper {
    public CredentialsStorage(IBinder iBinder) {
        // Must match the descriptor the remote side attached to its binder.
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
