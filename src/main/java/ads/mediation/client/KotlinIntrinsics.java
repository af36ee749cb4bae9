/*
 * Static forwarders to Kotlin's Intrinsics runtime checks, with several names per check: the four
 * parameter names all call checkNotNullParameter, the three expression names call
 * checkNotNullExpressionValue, and the three uninitialized-property names call
 * throwUninitializedPropertyAccessException. The last two helpers, sanitizeStackTrace and
 * isInvalid, work on their own without the Kotlin class.
 */
package ads.mediation.client;

import kotlin.jvm.internal.Intrinsics;

/**
 * The name the app's Kotlin-compiled classes use for kotlin.jvm.internal.Intrinsics; each member
 * hands on to the real one (the invented names included).
 */
public class KotlinIntrinsics {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * An alias: a null value throws just as checkNotNullParameter does, with name in the message.
     */
    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String stringPlus(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Only builds the text; nothing is thrown here.
     */
    public static String nullParameterMessage(String name) {
        return "Parameter specified as non-null is null: " + name;
    }

    /** Drops the stack frames up to and including the last one in className, as kotlin does. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        // The loop keeps the last match, not the first: for frames [className, className, Caller,
        // Other], lastIntrinsic ends at 1 and the copy from index 2 leaves [Caller, Other]. With
        // no match, lastIntrinsic stays -1, the copy starts at 0 and the trace is kept whole.
        for (int i = 0; i < stackTrace.length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
        return throwable;
    }

    /** A coordinate that is NaN or infinite. */
    public static boolean isInvalid(Double value) {
        // Calling isNaN on a null Double throws NullPointerException; a finite number such as 2.5
        // gives false.
        return value.isNaN() || value.isInfinite();
    }
}
