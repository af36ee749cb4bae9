package app.theme;

/**
 * Two helpers that kotlin-stdlib and kotlinx-coroutines keep internal, under the name the copies in
 * app.coroutines and app.util3 call.
 */
public final class ThemeColors {
    /** Marks a lazy value that has not been computed yet (kotlin's UNINITIALIZED_VALUE). */
    public static final Object UNINITIALIZED_VALUE = new Object();

    private ThemeColors() {
    }

    /** The identity hash in hex, as kotlinx-coroutines prints objects in toString. */
    public static String hexAddress(Object object) {
        // The identity hash ignores any hashCode override, and two objects can print the same hex.
        return Integer.toHexString(System.identityHashCode(object));
    }
}
