package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat's color lookup under the name the stats tabs use.
 */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        // On API 23 and up the color resolves against this context's theme.
        return ContextCompat.getColor(context, colorRes);
    }
}
