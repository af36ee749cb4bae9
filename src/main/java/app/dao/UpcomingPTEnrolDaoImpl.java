/*
 * Caches UpcomingPTEnrol rows in a Room table. insert writes a list in one transaction through the
 * insert adapter, and getAll reads every row ordered by date then time and maps each to an
 * UpcomingPTEnrol. clear empties the table through the shared DELETE statement. The methods and
 * both adapters share one RoomDatabase. Nullable columns become null fields, integer flags become
 * booleans, and two flags keep a third, unknown state.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.jalvovel.entity.UpcomingPTEnrol;

public final class UpcomingPTEnrolDaoImpl implements UpcomingPtEnrolDao {
    public final RoomDatabase database;
    public final UpcomingPTEnrolInsertAdapter insertionAdapter;
    public final UpcomingPTEnrolDeleteAdapter deleteAdapter;

    public UpcomingPTEnrolDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new UpcomingPTEnrolInsertAdapter(database);
        deleteAdapter = new UpcomingPTEnrolDeleteAdapter(database);
    }

    @Override
    public void insert(List<UpcomingPTEnrol> enrols) {
        // Room throws here if the current thread is inside a suspending transaction, because this
        // method blocks.
        database.assertNotSuspendingTransaction();
        // A single transaction covers the whole list. If one row fails, setTransactionSuccessful
        // is skipped and endTransaction rolls back every row written by this call.
        database.beginTransaction();
        try {
            insertionAdapter.insert(enrols);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<UpcomingPTEnrol> getAll() {
        // With no WHERE clause, every cached row is returned. Ordering compares the stored date
        // and then the time values, so chronological order holds only if the text compares
        // correctly character by character.
        final String sql = "SELECT * FROM UpcomingPTEnrol ORDER BY date ASC, time ASC";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor c = database.query(query);
        try {
            // Each index is resolved once before the loop. A missing column throws here, before
            // any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
            final int trainingIdIndex = CursorUtil.getColumnIndexOrThrow(c, "trainingId");
            final int trainingNameIndex = CursorUtil.getColumnIndexOrThrow(c, "trainingName");
            final int trainingTypeIndex = CursorUtil.getColumnIndexOrThrow(c, "trainingType");
            final int dateIndex = CursorUtil.getColumnIndexOrThrow(c, "date");
            final int typeIndex = CursorUtil.getColumnIndexOrThrow(c, "type");
            final int timeIndex = CursorUtil.getColumnIndexOrThrow(c, "time");
            final int durationIndex = CursorUtil.getColumnIndexOrThrow(c, "duration");
            final int isOnlineIndex = CursorUtil.getColumnIndexOrThrow(c, "isOnline");
            final int isForKidsIndex = CursorUtil.getColumnIndexOrThrow(c, "isForKids");
            final int infoIndex = CursorUtil.getColumnIndexOrThrow(c, "info");
            final int ptIdIndex = CursorUtil.getColumnIndexOrThrow(c, "ptId");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(c, "name");
            final int phoneIndex = CursorUtil.getColumnIndexOrThrow(c, "phone");
            final int passIdIndex = CursorUtil.getColumnIndexOrThrow(c, "passId");
            final int cancelBeforeIndex = CursorUtil.getColumnIndexOrThrow(c, "cancelBefore");
            final int cancelBeforeTmstIndex = CursorUtil.getColumnIndexOrThrow(c, "cancelBeforeTmst");
            final int isAvailableIndex = CursorUtil.getColumnIndexOrThrow(c, "isAvailable");
            final int isLastPassIndex = CursorUtil.getColumnIndexOrThrow(c, "isLastPass");
            final int isPreLastPassIndex = CursorUtil.getColumnIndexOrThrow(c, "isPreLastPass");
            // Sized from the row count; a table with no rows gives an empty list, never null.
            final List<UpcomingPTEnrol> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // id, trainingId and duration are primitives and are read without a null check.
                final long id = c.getLong(idIndex);
                final long trainingId = c.getLong(trainingIdIndex);
                final String trainingName;
                if (c.isNull(trainingNameIndex)) {
                    trainingName = null;
                } else {
                    trainingName = c.getString(trainingNameIndex);
                }
                final String trainingType;
                if (c.isNull(trainingTypeIndex)) {
                    trainingType = null;
                } else {
                    trainingType = c.getString(trainingTypeIndex);
                }
                final String date;
                if (c.isNull(dateIndex)) {
                    date = null;
                } else {
                    date = c.getString(dateIndex);
                }
                final String type;
                if (c.isNull(typeIndex)) {
                    type = null;
                } else {
                    type = c.getString(typeIndex);
                }
                final String time;
                if (c.isNull(timeIndex)) {
                    time = null;
                } else {
                    time = c.getString(timeIndex);
                }
                final int duration = c.getInt(durationIndex);
                final boolean isOnline;
                final int onlineValue = c.getInt(isOnlineIndex);
                isOnline = onlineValue != 0;
                final boolean isForKids;
                final int forKidsValue = c.getInt(isForKidsIndex);
                isForKids = forKidsValue != 0;
                final String info;
                if (c.isNull(infoIndex)) {
                    info = null;
                } else {
                    info = c.getString(infoIndex);
                }
                final String ptId;
                if (c.isNull(ptIdIndex)) {
                    ptId = null;
                } else {
                    ptId = c.getString(ptIdIndex);
                }
                final String name;
                if (c.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = c.getString(nameIndex);
                }
                final String phone;
                if (c.isNull(phoneIndex)) {
                    phone = null;
                } else {
                    phone = c.getString(phoneIndex);
                }
                // passId and cancelBeforeTmst are boxed Longs, so a NULL stays null instead of
                // becoming a number.
                final Long passId;
                if (c.isNull(passIdIndex)) {
                    passId = null;
                } else {
                    passId = c.getLong(passIdIndex);
                }
                final Integer cancelBefore;
                if (c.isNull(cancelBeforeIndex)) {
                    cancelBefore = null;
                } else {
                    cancelBefore = c.getInt(cancelBeforeIndex);
                }
                final Long cancelBeforeTmst;
                if (c.isNull(cancelBeforeTmstIndex)) {
                    cancelBeforeTmst = null;
                } else {
                    cancelBeforeTmst = c.getLong(cancelBeforeTmstIndex);
                }
                // isAvailable is a plain boolean: any nonzero value, such as 1, reads as true, and
                // 0 reads as false.
                final boolean isAvailable;
                final int availableValue = c.getInt(isAvailableIndex);
                isAvailable = availableValue != 0;
                // This is a three-state flag: NULL maps to null, 0 to false and any other value to
                // true. Keeping null apart from false lets the insert adapter write the same NULL
                // back.
                final Boolean isLastPass;
                final Integer lastPassValue;
                if (c.isNull(isLastPassIndex)) {
                    lastPassValue = null;
                } else {
                    lastPassValue = c.getInt(isLastPassIndex);
                }
                if (lastPassValue == null) {
                    isLastPass = null;
                } else {
                    isLastPass = lastPassValue != 0;
                }
                final Boolean isPreLastPass;
                final Integer preLastPassValue;
                if (c.isNull(isPreLastPassIndex)) {
                    preLastPassValue = null;
                } else {
                    preLastPassValue = c.getInt(isPreLastPassIndex);
                }
                if (preLastPassValue == null) {
                    isPreLastPass = null;
                } else {
                    isPreLastPass = preLastPassValue != 0;
                }
                // Arguments go by position into the UpcomingPTEnrol constructor. date, type and
                // time are all strings, so a swapped order would compile and silently mix fields.
                result.add(new UpcomingPTEnrol(id, trainingId, trainingName, trainingType, date, type, time, duration, isOnline, isForKids, info, ptId, name, phone, passId, cancelBefore, cancelBeforeTmst, isAvailable, isLastPass, isPreLastPass));
            }
            return result;
        } finally {
            // The cursor and the pooled query are given back on every exit, even when a column
            // lookup throws.
            c.close();
            query.release();
        }
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        // The compiled DELETE is borrowed before the transaction and released only after
        // endTransaction in finally, on success and on failure.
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
