package utils;

/**
 * Kotlin's unboxing of a nullable Int under the name the location screen reads its radius by.
 */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static int toInt(Integer value) {
        // A null value throws NullPointerException, so callers must check first.
        return value.intValue();
    }
}
