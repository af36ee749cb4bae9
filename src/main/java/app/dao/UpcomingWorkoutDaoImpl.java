/*
 * Caches UpcomingWorkout rows in a Room table. insert writes a list in one transaction, and getAll
 * reads every row ordered by date then time, building an UpcomingWorkout from each. deleteAll
 * empties the table with the shared DELETE statement. Both adapters and all methods use the same
 * RoomDatabase, and each method asserts it is not inside a suspending transaction before blocking.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.jalvovel.entity.UpcomingWorkout;

public final class UpcomingWorkoutDaoImpl implements UpcomingWorkoutDao {
    public final RoomDatabase database;
    public final UpcomingWorkoutInsertAdapter insertionAdapter;
    public final UpcomingWorkoutDeleteAdapter deleteAdapter;

    public UpcomingWorkoutDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new UpcomingWorkoutInsertAdapter(database);
        deleteAdapter = new UpcomingWorkoutDeleteAdapter(database);
    }

    @Override
    public void insert(List<UpcomingWorkout> workouts) {
        database.assertNotSuspendingTransaction();
        // All rows of one call commit together. An exception skips setTransactionSuccessful, and
        // endTransaction then rolls the whole list back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(workouts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<UpcomingWorkout> getAll() {
        // Returns all rows, ordered by the stored date and then the time values, compared
        // character by character when they are text.
        final String sql = "SELECT * FROM UpcomingWorkout ORDER BY date ASC, time ASC";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor c = database.query(query);
        try {
            // Column positions are resolved once per query, and a missing column throws before any
            // row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
            final int dateIndex = CursorUtil.getColumnIndexOrThrow(c, "date");
            final int timeIndex = CursorUtil.getColumnIndexOrThrow(c, "time");
            final int durationIndex = CursorUtil.getColumnIndexOrThrow(c, "duration");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(c, "name");
            final int exerciseIndex = CursorUtil.getColumnIndexOrThrow(c, "exercise");
            final int commentIndex = CursorUtil.getColumnIndexOrThrow(c, "comment");
            // An empty table gives an empty list, never null.
            final List<UpcomingWorkout> result = new ArrayList<>(c.getCount());
            while(c.moveToNext()) {
                final long id;
                id = c.getLong(idIndex);
                final String date;
                if (c.isNull(dateIndex)) {
                    date = null;
                } else {
                    date = c.getString(dateIndex);
                }
                final String time;
                if (c.isNull(timeIndex)) {
                    time = null;
                } else {
                    time = c.getString(timeIndex);
                }
                final int duration;
                // duration is read as a primitive without a null check, unlike the string columns
                // around it.
                duration = c.getInt(durationIndex);
                final String name;
                if (c.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = c.getString(nameIndex);
                }
                final String exercise;
                if (c.isNull(exerciseIndex)) {
                    exercise = null;
                } else {
                    exercise = c.getString(exerciseIndex);
                }
                final String comment;
                if (c.isNull(commentIndex)) {
                    comment = null;
                } else {
                    comment = c.getString(commentIndex);
                }
                // Constructor arguments are positional, and five of them are strings, so their
                // order must match the UpcomingWorkout constructor exactly.
                result.add(new UpcomingWorkout(id, date, time, duration, name, exercise, comment));
            }
            return result;
        } finally {
            c.close();
            query.release();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is released in finally after endTransaction, on success and on failure.
        final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(_stmt);
        }
    }
}
