package j2;

/**
 * dagger.android.AndroidInjection under a short name: u(activity) = inject(activity).
 */
public final class a_2 {

    private a_2() {
    }

    public static void u(android.app.Activity activity) {
        dagger.android.AndroidInjection.inject(activity);
    }
}
