/*
 * Static passthroughs to ActivityCompat's permission calls; each returns or does just what
 * ActivityCompat does, with the same activity, permission and request code.
 */
package activitycompat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * ActivityCompat's permission calls under the names the find-trainings screen uses:
 * shouldShowRationale = shouldShowRequestPermissionRationale, requestPermissions.
 */
public final class ActivityPermissions {
    /**
     * The private constructor keeps the class from being instantiated; it holds only static
     * methods.
     */
    private ActivityPermissions() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
