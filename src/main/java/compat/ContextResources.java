package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat under the name the calendar's day decorators use: DrawableLoader.getDrawable =
 * ContextCompat.getDrawable; lock stands for ContextCompat's lock object, which the decorators only read.
 */
public final class ContextResources {
    /**
     * A new object of its own: locking on it does not exclude ContextCompat's own code.
     */
    public static final Object lock = new Object();

    private ContextResources() {
    }

    public static final class DrawableLoader {
        private DrawableLoader() {
        }

        public static Drawable getDrawable(Context context, int drawableRes) {
            // On newer APIs the drawable is themed with this context's theme.
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }
}
