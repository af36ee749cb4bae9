/*
 * Supplies the reusable DELETE statement that clears the whole NotificationSettings table, with no
 * filter and no arguments to bind.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationSettingsDeleteAdapter extends SharedSQLiteStatement {
    public NotificationSettingsDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM NotificationSettings";
    }
}
