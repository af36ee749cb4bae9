package helper;

import android.app.Activity;

import dagger.android.AndroidInjection;

/**
 * dagger.android's AndroidInjection under the name the profile and trainer screens call.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** AndroidInjection.inject */
    public static void install(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
