/*
 * ListenerHolderBase that also keeps a LifecycleListener, passing the listener key to the
 * superclass constructor.
 */
package api.internal;

public final class LifecycleListenerHolder extends ListenerHolderBase {
    public final LifecycleListener lifecycleListener;

    public LifecycleListenerHolder(LifecycleListener lifecycleListener, ListenerHolder.ListenerKey listenerKey) {
        super(listenerKey);
        this.lifecycleListener = lifecycleListener;
    }
}
