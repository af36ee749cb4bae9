package app.handler;

import android.os.Bundle;

/** Crashlytics' analytics event receiver: takes one analytics event, by name, with its params. */
public interface EventReceiver {
    /**
     * name identifies the event; params holds its values as a Bundle.
     */
    void onEvent(String name, Bundle params);
}
