/*
 * Holds the shared, reusable statement that deletes every MyPTSchedule row; it has no WHERE clause
 * and takes no arguments.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MyPTScheduleDeleteAdapter extends SharedSQLiteStatement {
    public MyPTScheduleDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM MyPTSchedule";
    }
}
