/*
 * Passes the activity to AndroidInjection.inject, which fills its @Inject members before they are
 * used.
 */
package j2;

/**
 * dagger.android.AndroidInjection under another name: inject(activity).
 */
public final class Injection {

    private Injection() {
    }

    public static void inject(android.app.Activity activity) {
        dagger.android.AndroidInjection.inject(activity);
    }
}
