package maps.lifecycle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of Play services' binder stubs: a local Binder that answers queryLocalInterface for its
 * descriptor with itself.
 */
public abstract class BaseBinderStub extends Binder implements IInterface {
    /** The int the stubs pass along is not used. */
    public BaseBinderStub(String descriptor, int unused) {
        // Makes queryLocalInterface(descriptor) return this object, so in-process callers skip
        // IPC.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
