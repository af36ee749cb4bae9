/*
 * Holds library step bodies, each written as run(Object). Each one acts for a single value of kind
 * and returns without doing anything for any other value. The steps fire a held query callback,
 * invoke a held action, re-post a dispatcher callback, reset a scheduler's flags, refresh a query
 * callback and clear a holder's loading state.
 */
package app.dispatch;

import java.util.Arrays;
import java.util.Collections;

import executor.Dispatcher;
import model.ModelDataHolder;

/**
 * Library lambdas R8 merged into the app's runnables (Room's query-callback and invalidation-tracker
 * steps, a coroutines dispatcher re-post, a Function0 call), moved here out of them: the app never builds
 * those kinds, and the libraries ship their own. This file stays out of the build.
 */
final class RunnableLibraryParts {
    /**
     * Kind 0 calls onQuery on the held callback; every other kind falls out of the switch without
     * acting.
     */
    void run(Object obj) {
        switch (kind) {
            case 0: {
                ((CallbackHolder) handler).callback.onQuery();
                return;
            }
        }
    }

    void run(Object obj) {
        switch (kind) {
            case 0: {
                ((CallbackHolder) target).callback.onQuery();
                return;
            }
        }
    }

    void run(Object obj) {
        switch (kind) {
            case 0: {
                ((CallbackHolder) target).callback.onQuery();
                return;
            }
        }
    }

    void run(Object obj) {
        switch (kind) {
            case 0: {
                ((CallbackHolder) target).callback.onQuery();
                return;
            }
        }
    }

    /**
     * Kind 1 invokes the action held by the target; no value is returned.
     */
    void run(Object obj) {
        switch (kind) {
            case 1: {
                ((ActionHolder) target).action.invoke();
                return;
            }
        }
    }

    void run(Object obj) {
        switch (kind) {
            case 2: {
                // Kind 2 hands a new CallbackDispatcher, built with kind 1 for the same
                // dispatcher, to that dispatcher's callbacks.post.
                Dispatcher dispatcher = (Dispatcher) target;
                dispatcher.callbacks.post(new CallbackDispatcher(dispatcher, 1));
                return;
            }
        }
    }

    void run(Object obj) {
        switch (kind) {
            case 0:
                Scheduler scheduler = (Scheduler) obj;
                // The scheduler lock is taken before the flags lock, so the change to running and
                // the flag reset happen while both are held. Every flag value is set to false, and
                // dirty is set to true to mark the change.
                synchronized (scheduler) {
                    scheduler.running = false;
                    Scheduler.Flags flags = scheduler.flags;
                    synchronized (flags) {
                        Arrays.fill(flags.values, false);
                        flags.dirty = true;
                    }
                }
                return;
        }
    }

    void run(Object obj) {
        switch (kind) {
            case 1:
                // This step reads its callback from the object passed in, not from a stored
                // target.
                RoomDatabase.QueryCallback callback = ((CallbackHolder) obj).callback;
                Collections.emptyList();
                // The callback is refreshed; the empty list built on the line above is not kept.
                callback.refresh();
                return;
        }
    }

    void run(Object obj) {
        switch (kind) {
            case 2:
                ModelDataHolder holder = (ModelDataHolder) obj;
                Object sentinel = ModelDataHolder.sentinel;
                // Clears the holder's loading state, using the holder passed in as obj.
                holder.setLoading(false);
                return;
        }
    }
}
