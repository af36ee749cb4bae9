package b0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat under its short name: b(context, colorRes) = getColor.
 */
public final class a_2 {
    private a_2() {
    }

    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
