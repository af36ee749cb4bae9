package ads.mediation.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder proxies here (the ads SDK's internal proxy base): keeps the remote binder and
 * the interface descriptor each request starts with.
 */
public class WorkerPool implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public WorkerPool(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** A request parcel with the interface token already written. */
    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        // The stub on the other side checks this token first and rejects the call when it differs.
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Sends the request (and recycles it) and returns the reply past its exception header; the
     * caller recycles the reply. A failed call surfaces as an unchecked exception, since the
     * proxies' methods declare none.
     */
    public final Parcel transactAndRead(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes this a two-way call that waits for the reply.
            this.remote.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply; it must run before any
            // result is read.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // The reply is recycled only on failure; on success the caller owns it.
            reply.recycle();
            // RemoteException is checked, so it is wrapped in IllegalStateException; runtime ones
            // pass through unchanged.
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        } finally {
            // data is recycled on every path, so callers must not touch it after this call.
            data.recycle();
        }
    }
}
