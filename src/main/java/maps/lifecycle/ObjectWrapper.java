/*
 * Declares the binder interface for wrapped objects, with a Stub whose asInterface turns a binder
 * into an ObjectWrapper.
 */
package maps.lifecycle;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

public interface ObjectWrapper extends IInterface {

    public static abstract class Stub extends BaseBinderStub implements ObjectWrapper {
        @RecentlyNonNull
        public static ObjectWrapper asInterface(@RecentlyNonNull IBinder iBinder) {
            // A null binder gives null, a local ObjectWrapper is returned as it is, and a remote
            // binder is wrapped in a CredentialsStorage proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) queryLocalInterface;
            }
            return new CredentialsStorage(iBinder);
        }

        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper", 0);
        }
    }
}
