package intrinsics;

/** Kotlin's Intrinsics.areEqual and a zero test under the names the find-trainings screen calls. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Null is not zero, and -0.0 unboxes and compares equal to 0.0.
     */
    public static boolean isZero(Double value) {
        return value != null && value == 0.0;
    }
}
