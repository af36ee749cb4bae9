/*
 * A stage 0 lifecycle action that inflates the map through the fragment delegate's remote side. It
 * reads map options from savedState, gives the remote call a copy of outState and copies the
 * result back, so changes made remotely land in outState.
 */
package maps.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import java.util.Objects;

import internal.Resource;
import maperrors.RemoteRuntimeException;
import maps.MapFragmentDelegate;

public final class MapCreateAction implements LifecycleAction {
    public final Activity activity;
    public final LifecycleDelegate delegate;
    public final Bundle outState;
    public final Bundle savedState;

    @Override
    public final int getStage() {
        return 0;
    }

    public MapCreateAction(LifecycleDelegate lifecycleDelegate, Activity activity, Bundle bundle, Bundle bundle2) {
        this.delegate = lifecycleDelegate;
        this.activity = activity;
        this.savedState = bundle;
        this.outState = bundle2;
    }

    @Override
    public final void execute() {
        // Reads the delegate when it runs, so it must run only after setDelegate, and a null
        // delegate fails requireNonNull.
        ClientCallbacks callbacks = this.delegate.delegate;
        Activity activity = this.activity;
        Bundle bundle = this.savedState;
        Bundle bundle2 = this.outState;
        MapFragmentDelegate fragmentDelegate = (MapFragmentDelegate) callbacks;
        Objects.requireNonNull(fragmentDelegate);
        // savedState must not be null, and a missing MapOptions key gives null options.
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) bundle.getParcelable("MapOptions");
        try {
            Bundle bundle3 = new Bundle();
            Resource.copy(bundle2, bundle3);
            fragmentDelegate.remoteDelegate.onInflate(new WrappedObject<>(activity), googleMapOptions, bundle3);
            Resource.copy(bundle3, bundle2);
        } catch (RemoteException e) {
            // Remote failures surface as an unchecked RemoteRuntimeException.
            throw new RemoteRuntimeException(e);
        }
    }
}
