/*
 * A stage 1 lifecycle action that hands a copy of savedState, plus the fragment's MapOptions
 * argument when present, to the remote delegate's onCreate and then copies the result back into
 * savedState.
 */
package maps.lifecycle;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

import internal.Resource;
import maperrors.RemoteRuntimeException;
import maps.MapFragmentDelegate;

public final class MapResumeAction implements LifecycleAction {
    public final LifecycleDelegate delegate;
    public final Bundle savedState;

    @Override
    public final int getStage() {
        // Stage 1 sorts after MapCreateAction, so removeActionsAtOrAbove(1) drops this action but
        // keeps the create action.
        return 1;
    }

    public MapResumeAction(LifecycleDelegate lifecycleDelegate, Bundle bundle) {
        this.delegate = lifecycleDelegate;
        this.savedState = bundle;
    }

    @Override
    public final void execute() {
        ClientCallbacks callbacks = this.delegate.delegate;
        Bundle bundle = this.savedState;
        MapFragmentDelegate fragmentDelegate = (MapFragmentDelegate) callbacks;
        Objects.requireNonNull(fragmentDelegate);
        // Works on a copy and writes back afterwards, so savedState changes only if the remote
        // call returns normally.
        try {
            Bundle bundle2 = new Bundle();
            Resource.copy(bundle, bundle2);
            Bundle arguments = fragmentDelegate.fragment.arguments;
            if (arguments != null && arguments.containsKey("MapOptions")) {
                Resource.putParcelable(bundle2, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            fragmentDelegate.remoteDelegate.onCreate(bundle2);
            Resource.copy(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }
}
