/*
 * Passes a support fragment to AndroidSupportInjection.inject, which finds the injector through
 * the fragment's host and fills its @Inject members.
 */
package injection;

/**
 * dagger.android.support.AndroidSupportInjection under another name: inject(fragment).
 */
public final class SupportInjection {

    private SupportInjection() {
    }

    public static void inject(androidx.fragment.app.Fragment fragment) {
        dagger.android.support.AndroidSupportInjection.inject(fragment);
    }
}
