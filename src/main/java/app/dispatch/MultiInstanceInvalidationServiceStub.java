/*
 * Decodes incoming Binder transactions for androidx.room.IMultiInstanceInvalidationService and
 * forwards them by casting itself to MultiInstanceInvalidationService$b. Code 1 passes a callback
 * and a name to A and replies with the int A returns. Code 2 unregisters a callback from x and
 * removes its client id from w. Code 3 passes a client id and table names to y.
 * IBinder.INTERFACE_TRANSACTION replies with the descriptor.
 */
package app.dispatch;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService$b;

public abstract class MultiInstanceInvalidationServiceStub extends Binder implements IInterface {

    public MultiInstanceInvalidationServiceStub() {
        // attachInterface lets queryLocalInterface with this descriptor return this object to
        // callers in the same process.
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // 1598968902 is the value of IBinder.INTERFACE_TRANSACTION.
                    if (code != 1598968902) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                    return true;
                }
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                int clientId = data.readInt();
                String[] tables = data.createStringArray();
                ((MultiInstanceInvalidationService$b) this).y(clientId, tables);
                // Code 3 writes nothing to reply.
                return true;
            }
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            MultiInstanceInvalidationCallback callback = MultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
            int clientId = data.readInt();
            MultiInstanceInvalidationService$b instance = (MultiInstanceInvalidationService$b) this;
            // Locking on x makes the unregister and the removal from w one step with respect to
            // any other code that locks x.
            synchronized (instance.this$0.x) {
                instance.this$0.x.unregister(callback);
                instance.this$0.w.remove(Integer.valueOf(clientId));
            }
            reply.writeNoException();
            return true;
        }
        data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
        MultiInstanceInvalidationCallback callback = MultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
        String name = data.readString();
        int result = ((MultiInstanceInvalidationService$b) this).A(callback, name);
        reply.writeNoException();
        reply.writeInt(result);
        return true;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
