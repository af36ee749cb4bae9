/*
 * Sets up a hub holding an event handler, an event logger and a list for pending events, filled
 * first with placeholder and fallback objects, then hands the deferred message source a
 * ListObserver bound to this hub.
 */
package app.handler;

import java.util.ArrayList;

import analytics.EventLogger;

import api.internal.FallbackEventLogger;

import app.callbacks.ListObserver;

import components.DeferredProvider;

import connector.MessageSource;

import events.EventHandler;
import events.PlaceholderEventHandler;

import inject.Deferred;

public final class AnalyticsHub {
    public volatile EventHandler listener;
    public volatile EventLogger eventSink;
    public final ArrayList pendingEvents;

    public AnalyticsHub(Deferred<MessageSource> deferredSource) {
        this.listener = new PlaceholderEventHandler();
        this.pendingEvents = new ArrayList();
        this.eventSink = new FallbackEventLogger();
        // The cast throws ClassCastException if the Deferred passed in is not a DeferredProvider.
        DeferredProvider provider = (DeferredProvider) deferredSource;
        // All three fields are assigned before this hub is handed out, so the observer never finds
        // them unassigned.
        provider.whenAvailable(new ListObserver(this, 2));
    }
}
