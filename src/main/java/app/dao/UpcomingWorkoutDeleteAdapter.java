/*
 * Holds the shared, reusable statement that deletes every UpcomingWorkout row, with no WHERE
 * clause and no arguments.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpcomingWorkoutDeleteAdapter extends SharedSQLiteStatement {
    public UpcomingWorkoutDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM UpcomingWorkout";
    }
}
