/*
 * Holds the shared, reusable statement that deletes every UpcomingPTEnrol row, with no WHERE
 * clause and no arguments.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpcomingPTEnrolDeleteAdapter extends SharedSQLiteStatement {
    public UpcomingPTEnrolDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM UpcomingPTEnrol";
    }
}
