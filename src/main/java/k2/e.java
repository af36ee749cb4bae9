package k2;

/**
 * Dagger helpers under a short name: q(fragment) = dagger.android.support.AndroidSupportInjection.inject,
 * i(reference, template, arg) = dagger.internal.Preconditions.checkNotNull.
 */
public final class e {

    private e() {
    }

    public static void q(androidx.fragment.app.Fragment fragment) {
        dagger.android.support.AndroidSupportInjection.inject(fragment);
    }

    public static <T> T i(T reference, String errorMessageTemplate, Object errorMessageArg) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessageTemplate, errorMessageArg);
    }
}
