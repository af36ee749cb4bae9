/*
 * Reads and writes MyPTSchedule rows through a Room database. insert writes a whole list in one
 * transaction through the insert adapter. getSchedules runs a parameterized SELECT for one ptId
 * and maps each cursor row to a MyPTSchedule. clear empties the table through the shared delete
 * statement. The methods and both adapters share the same RoomDatabase, and each method opens and
 * closes its own transaction or cursor before it returns.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.jalvovel.entity.MyPTSchedule;
import net.jalvovel.jalvovel.entity.ScheduleEnrol;

public final class MyPTScheduleDaoImpl implements MyPtScheduleDao {
    public final RoomDatabase database;
    public final MyPTScheduleInsertAdapter insertionAdapter;
    public final MyPTScheduleDeleteAdapter deleteAdapter;

    public MyPTScheduleDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new MyPTScheduleInsertAdapter(database);
        deleteAdapter = new MyPTScheduleDeleteAdapter(database);
    }

    @Override
    public void insert(List<MyPTSchedule> schedules) {
        // Room throws here if this thread is inside a suspending transaction, because this call
        // blocks.
        database.assertNotSuspendingTransaction();
        // The whole list goes in one transaction. If any row fails, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of this call.
        database.beginTransaction();
        try {
            insertionAdapter.insert(schedules);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<MyPTSchedule> getSchedules(String ptId) {
        // Rows are ordered by the stored date value and then the time value. For text, SQLite
        // compares character by character, so "9:30" sorts after "10:00".
        final String sql = "SELECT * FROM MyPTSchedule WHERE ptId=? ORDER BY date ASC, time ASC";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        // Binding NULL gives ptId=NULL, which SQL never treats as true. A null ptId therefore
        // returns an empty list, not the rows whose ptId is NULL.
        if (ptId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, ptId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor c = database.query(query);
        try {
            // Each column index is looked up once before the loop. A missing column throws here
            // instead of a wrong value being read later.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(c, "name");
            final int typeIndex = CursorUtil.getColumnIndexOrThrow(c, "type");
            final int dateIndex = CursorUtil.getColumnIndexOrThrow(c, "date");
            final int timeIndex = CursorUtil.getColumnIndexOrThrow(c, "time");
            final int durationIndex = CursorUtil.getColumnIndexOrThrow(c, "duration");
            final int spotsIndex = CursorUtil.getColumnIndexOrThrow(c, "spots");
            final int isOnlineIndex = CursorUtil.getColumnIndexOrThrow(c, "isOnline");
            final int isForKidsIndex = CursorUtil.getColumnIndexOrThrow(c, "isForKids");
            final int waitlistIndex = CursorUtil.getColumnIndexOrThrow(c, "waitlist");
            final int isUnlimitedIndex = CursorUtil.getColumnIndexOrThrow(c, "isUnlimited");
            final int ptIdIndex = CursorUtil.getColumnIndexOrThrow(c, "ptId");
            final int cancelBeforeIndex = CursorUtil.getColumnIndexOrThrow(c, "cancelBefore");
            final int enrol_idIndex = CursorUtil.getColumnIndexOrThrow(c, "enrol_id");
            final int enrol_typeIndex = CursorUtil.getColumnIndexOrThrow(c, "enrol_type");
            // When no rows match, the loop never runs and an empty list is returned, never null.
            final List<MyPTSchedule> result = new ArrayList<>(c.getCount());
            while(c.moveToNext()) {
                final long id;
                id = c.getLong(idIndex);
                final String name;
                if (c.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = c.getString(nameIndex);
                }
                final String type;
                if (c.isNull(typeIndex)) {
                    type = null;
                } else {
                    type = c.getString(typeIndex);
                }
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
                duration = c.getInt(durationIndex);
                final int spots;
                spots = c.getInt(spotsIndex);
                final boolean isOnline;
                // Flags are stored as integers: 0 reads as false and any other value, such as 1 or
                // 2, reads as true.
                final int onlineValue;
                onlineValue = c.getInt(isOnlineIndex);
                isOnline = onlineValue != 0;
                final boolean isForKids;
                final int forKidsValue;
                forKidsValue = c.getInt(isForKidsIndex);
                isForKids = forKidsValue != 0;
                final int waitlist;
                waitlist = c.getInt(waitlistIndex);
                final boolean isUnlimited;
                final int unlimitedValue;
                unlimitedValue = c.getInt(isUnlimitedIndex);
                isUnlimited = unlimitedValue != 0;
                final String schedulePtId;
                if (c.isNull(ptIdIndex)) {
                    schedulePtId = null;
                } else {
                    schedulePtId = c.getString(ptIdIndex);
                }
                // Boxed so that a NULL stays null. duration, spots and waitlist are primitives and
                // are read with no such check.
                final Integer cancelBefore;
                if (c.isNull(cancelBeforeIndex)) {
                    cancelBefore = null;
                } else {
                    cancelBefore = c.getInt(cancelBeforeIndex);
                }
                final ScheduleEnrol myEnrol;
                // The enrol is null only when both of its columns are NULL. For example, enrol_id
                // 7 with enrol_type NULL gives ScheduleEnrol(7, null). The insert writes both
                // columns as NULL for a null enrol, so that case reads back as null.
                if (((c.isNull(enrol_idIndex)) && (c.isNull(enrol_typeIndex)))) {
                    myEnrol = null;
                } else {
                    final long enrolId;
                    enrolId = c.getLong(enrol_idIndex);
                    final String enrolType;
                    if (c.isNull(enrol_typeIndex)) {
                        enrolType = null;
                    } else {
                        enrolType = c.getString(enrol_typeIndex);
                    }
                    myEnrol = new ScheduleEnrol(enrolId, enrolType);
                }
                result.add(new MyPTSchedule(id, name, type, date, time, duration, spots, isOnline, isForKids, waitlist, isUnlimited, schedulePtId, cancelBefore, myEnrol));
            }
            return result;
        } finally {
            // Runs on every exit, so the cursor and the pooled query are given back even when a
            // column lookup throws.
            c.close();
            query.release();
        }
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        // The DELETE statement is borrowed before the transaction and released only after
        // endTransaction in finally, whether the delete succeeds or fails.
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
