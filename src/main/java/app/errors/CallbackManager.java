package app.errors;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Facebook's CallbackManager(Impl) as the sign-in screen uses it: result callbacks kept by request
 * code, on this manager and shared by all managers.
 */
public final class CallbackManager {
    /**
     * Guards sharedCallbacks, which is static and so shared by every manager. HashMap itself is
     * not synchronized.
     */
    public static final Object callbackLock = new Object();
    public static final Map<Integer, Callback> sharedCallbacks = new HashMap<>();
    public final Map<Integer, Callback> callbacks = new HashMap<>();

    /** Gets the result of an activity started under the request code it is kept by. */
    public interface Callback {
        boolean onResult(int resultCode, Intent data);
    }
}
