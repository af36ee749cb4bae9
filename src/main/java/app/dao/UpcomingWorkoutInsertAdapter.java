/*
 * Binds an UpcomingWorkout to the seven placeholders of an INSERT OR REPLACE statement, turning
 * null strings into NULL. Room compiles the statement once and runs it for each entity.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import net.jalvovel.jalvovel.entity.UpcomingWorkout;

public final class UpcomingWorkoutInsertAdapter extends EntityInsertionAdapter<UpcomingWorkout> {
    public UpcomingWorkoutInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // A row that breaks a uniqueness constraint is replaced rather than making the insert
        // fail.
        return "INSERT OR REPLACE INTO `UpcomingWorkout` (`id`,`date`,`time`,`duration`,`name`,`exercise`,`comment`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, UpcomingWorkout entity) {
        // Positions are 1-based and follow the column list in createQuery. id and duration are
        // primitives and are always bound as numbers.
        statement.bindLong(1, entity.getId());
        if (entity.getDate() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getDate());
        }
        if (entity.getTime() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getTime());
        }
        statement.bindLong(4, entity.getDuration());
        if (entity.getName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getName());
        }
        if (entity.getExercise() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getExercise());
        }
        if (entity.getComment() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getComment());
        }
    }
}
