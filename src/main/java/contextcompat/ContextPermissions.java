package contextcompat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat.checkSelfPermission under the name the find-trainings screen calls it by. */
public final class ContextPermissions {
    private ContextPermissions() {
    }

    public static int checkPermission(Context context, String permission) {
        // Only reports PERMISSION_GRANTED or PERMISSION_DENIED, and never prompts the user.
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
