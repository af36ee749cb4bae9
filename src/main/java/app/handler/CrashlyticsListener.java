/*
 * Receives analytics connector messages, logs each at verbose level under the FirebaseCrashlytics
 * tag, and forwards each named event with its params bundle to one of two receivers chosen by the
 * event's origin.
 */
package app.handler;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class CrashlyticsListener implements AnalyticsConnector.AnalyticsConnectorListener {
    public EventReceiver crashlyticsEvents;
    public EventReceiver otherEvents;

    // Events whose params carry the origin "clx" go to the Crashlytics receiver, all others to the other one.
    public final void onMessageTriggered(int id, Bundle bundle) {
        // The text is built even when verbose logging is off; Locale.US keeps the ID digits in
        // ASCII.
        String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[]{Integer.valueOf(id), bundle});
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", format, null);
        }
        // A message with no name string is dropped after logging.
        String string = bundle.getString("name");
        if (string != null) {
            Bundle params = bundle.getBundle("params");
            // A missing params bundle becomes an empty one, so receivers never get null and such
            // an event goes to otherEvents.
            if (params == null) {
                params = new Bundle();
            }
            EventReceiver receiver = "clx".equals(params.getString("_o"))
                        ? this.crashlyticsEvents : this.otherEvents;
            // A receiver left null drops its events without notice.
            if (receiver != null) {
                receiver.onEvent(string, params);
            }
        }
    }
}
