/*
 * Defines a Binder callback whose single method, onInvalidated, carries an array of table names
 * across processes under the descriptor androidx.room.IMultiInstanceInvalidationCallback. Stub
 * receives transaction code 1 and turns the array it reads into an onInvalidated call. Proxy does
 * the reverse, writing the descriptor and array and sending code 1. asInterface chooses between
 * them for a given binder.
 */
package app.dispatch;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {

    abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {

        public static final int interfaceVersion = 0;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // enforceInterface checks the descriptor the sender wrote before the array is read.
            // Any other code falls through to Binder's own handling.
            if (code == 1) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
                onInvalidated(data.createStringArray());
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * A null binder gives null rather than a Proxy. Otherwise it returns the local object
         * registered for the descriptor if that object implements this interface, and a new Proxy
         * if not.
         */
        public static MultiInstanceInvalidationCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (localInterface != null && localInterface instanceof MultiInstanceInvalidationCallback) {
                return (MultiInstanceInvalidationCallback) localInterface;
            }
            return new Proxy(binder);
        }

        public static final class Proxy implements MultiInstanceInvalidationCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final void onInvalidated(String[] tables) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    obtain.writeStringArray(tables);
                    // One-way call; a failed transaction is ignored.
                    if (!remote.transact(1, obtain, null, 1) && Stub.interfaceVersion == 0) {
                        return;
                    }
                } finally {
                    // Recycling in finally returns the parcel to the pool even if transact throws.
                    obtain.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }

    void onInvalidated(String[] tables) throws RemoteException;
}
