/*
 * Runs lifecycle actions against a delegate: it queues them until the delegate exists and asks
 * MapLifecycleHelper to create it, and Dispatcher.setDelegate later runs the queue.
 */
package maps.lifecycle;

import android.os.Bundle;

import java.util.LinkedList;

import maps.MapLifecycleHelper;

public abstract class LifecycleDelegate<T extends ClientCallbacks> {
    public T delegate;
    public final Dispatcher delegateCallback = new Dispatcher(this, 0);
    public LinkedList<LifecycleAction> pendingActions;
    public Bundle savedState;

    public final void removeActionsAtOrAbove(int i) {
        // Pops from the tail while the last action's stage is at or above the limit, so with
        // stages 0 then 1 and a limit of 1, only the stage 1 action goes.
        while (!this.pendingActions.isEmpty() && this.pendingActions.getLast().getStage() >= i) {
            this.pendingActions.removeLast();
        }
    }

    public final void onCreate(Bundle bundle, LifecycleAction action) {
        T t = this.delegate;
        if (t != null) {
            action.execute();
            return;
        }
        if (this.pendingActions == null) {
            this.pendingActions = new LinkedList<>();
        }
        this.pendingActions.add(action);
        // The first bundle is cloned, and later ones are merged in, replacing equal keys.
        if (bundle != null) {
            Bundle bundle2 = this.savedState;
            if (bundle2 == null) {
                this.savedState = (Bundle) bundle.clone();
            } else {
                bundle2.putAll(bundle);
            }
        }
        Dispatcher dispatcher = this.delegateCallback;
        // Every subclass must be a MapLifecycleHelper or this cast throws.
        MapLifecycleHelper helper = (MapLifecycleHelper) this;
        helper.callback = dispatcher;
        helper.createDelegate();
    }
}
