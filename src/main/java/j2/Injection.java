package j2;

import android.app.Activity;

import dagger.android.AndroidInjection;

/**
 * dagger.android's AndroidInjection under the name the sign-in and invite screens call.
 */
public final class Injection {
    private Injection() {
    }

    /** AndroidInjection.inject: sets the activity's fields from the application's injector. */
    public static void inject(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
