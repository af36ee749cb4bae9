/*
 * Forwards to AndroidInjection.inject, which fills the activity's @Inject members; call it before
 * those members are used.
 */
package injection;

/**
 * dagger.android.AndroidInjection under another name: inject(activity).
 */
public final class ActivityInjector {

    private ActivityInjector() {
    }

    public static void inject(android.app.Activity activity) {
        dagger.android.AndroidInjection.inject(activity);
    }
}
