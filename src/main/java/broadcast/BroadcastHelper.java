package broadcast;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * LocalBroadcastManager under the name the data layer uses.
 */
public final class BroadcastHelper {
    private BroadcastHelper() {
    }

    public static LocalBroadcastManager getInstance(Context context) {
        // One process-wide instance, so senders and receivers anywhere in the app reach each
        // other.
        return LocalBroadcastManager.getInstance(context);
    }
}
