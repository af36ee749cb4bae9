package helper;

/**
 * dagger.android.AndroidInjection under another name: install(activity) = inject(activity).
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /**
     * Throws if the application does not implement HasAndroidInjector.
     */
    public static void install(android.app.Activity activity) {
        dagger.android.AndroidInjection.inject(activity);
    }
}
