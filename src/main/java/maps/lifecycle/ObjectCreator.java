package maps.lifecycle;

import android.os.IBinder;

import com.google.android.gms.dynamic.RemoteCreator;

/** Play services' RemoteCreator, with its binder hook under the name the creators here override. */
public abstract class ObjectCreator extends RemoteCreator<Object> {
    public ObjectCreator(String className) {
        super(className);
    }

    public abstract Object createFromBinder(IBinder iBinder);

    @Override
    protected final Object getRemoteCreator(IBinder iBinder) {
        // RemoteCreator hands over the binder of the loaded creator class, and subclasses wrap it
        // in their proxy.
        return createFromBinder(iBinder);
    }
}
