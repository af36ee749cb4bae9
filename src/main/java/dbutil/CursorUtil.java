package dbutil;

import android.database.Cursor;

/**
 * Room's CursorUtil under the package some DAOs import.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        // Passes straight through; a missing column throws IllegalArgumentException.
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
