/*
 * TaskApiRegistration that keeps a LifecycleListener in addition to the listener holder and
 * integer passed to its superclass.
 */
package api.internal;

public final class LifecycleRegistration extends TaskApiRegistration {
    public final LifecycleListener lifecycleListener;

    public LifecycleRegistration(LifecycleListener lifecycleListener, ListenerHolder listenerHolder, int i) {
        super(listenerHolder, i);
        this.lifecycleListener = lifecycleListener;
    }
}
