/*
 * Lifecycle callback that links a set of pending API keys to a GoogleApiManager. The constructor
 * registers it with the fragment under a fixed tag. When any keys are pending, callbacks e and g
 * register it with the manager, and g also marks it started. Callback h marks it stopped and
 * detaches it from the manager.
 */
package api.internal;

import java.util.Objects;

import collection.CompactSet;
import common.GoogleApiAvailability;

public final class ConnectionlessHelper extends LifecycleHelper {
    public final GoogleApiManager manager;
    public final CompactSet<ApiKey<?>> pendingKeys = new CompactSet<>(0);

    public ConnectionlessHelper(LifecycleFragment lifecycleFragment, GoogleApiManager googleApiManager) {
        super(lifecycleFragment);
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.INSTANCE;
        this.manager = googleApiManager;
        lifecycleFragment.addCallback("ConnectionlessLifecycleHelper", this);
    }

    @Override
    public final void e() {
        if (!this.pendingKeys.isEmpty()) {
            this.manager.registerHelper(this);
        }
    }

    @Override
    public final void g() {
        this.started = true;
        if (!this.pendingKeys.isEmpty()) {
            this.manager.registerHelper(this);
        }
    }

    @Override
    public final void h() {
        this.started = false;
        GoogleApiManager googleApiManager = this.manager;
        Objects.requireNonNull(googleApiManager);
        // The check and the clearing of currentHelper and pending happen together under the
        // manager's shared lock, and only when this helper is still the current one.
        synchronized (GoogleApiManager.LOCK) {
            if (googleApiManager.currentHelper == this) {
                googleApiManager.currentHelper = null;
                googleApiManager.pending.clear();
            }
        }
    }
}
