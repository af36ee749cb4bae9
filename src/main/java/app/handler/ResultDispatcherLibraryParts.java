package app.handler;

import events.Event;
import events.PlaceholderEventHandler;

/**
 * The library lambda R8 merged into ResultDispatcher (Crashlytics' analytics-hub event handler), moved
 * here out of the app's observer. The library ships its own; this file stays out of the build.
 */
final class ResultDispatcherLibraryParts {
    @Override
    public void handle(final Event event) {
        // target must be the hub. Any other object fails the cast before the lock is taken.
        final AnalyticsHub hub = (AnalyticsHub) this.target;
        // The placeholder check, the queueing and the delivery all run under the hub's monitor, so
        // they are atomic with respect to other code that synchronizes on the same hub.
        synchronized (hub) {
            // While the placeholder handler is installed, events are also kept for later replay.
            boolean deferred = hub.listener instanceof PlaceholderEventHandler;

            if (deferred) {
                // This method only adds to pendingEvents and never removes from it.
                hub.pendingEvents.add(event);
            }
            // The event goes to the current listener even when it was also queued.
            hub.listener.handle(event);
        }
    }
}
