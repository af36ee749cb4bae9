package helpers;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * AndroidSupportInjection.inject and kotlin.math's roundToInt under the names the find-trainings
 * screen calls them by.
 */
public final class Helpers {
    private Helpers() {
    }

    public static void inject(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }

    /**
     * Ties round up: 2.5 gives 3 and -2.5 gives -2. NaN throws, and out-of-range values clamp to
     * the Int limits.
     */
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundFloatToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
