package j2;

import android.app.Activity;

import dagger.android.AndroidInjection;

/**
 * dagger.android's AndroidInjection under the short name the screens extending f.h_2 call.
 */
public final class a_2 {
    private a_2() {
    }

    /** AndroidInjection.inject */
    public static void u(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
