/*
 * Stores and reads notification settings through Room. insert writes one NotificationSettings
 * inside a transaction, and deleteAll empties the table with the shared DELETE statement. get
 * reads the first row back, or returns null when the table is empty. The three methods and both
 * adapters share one RoomDatabase, and each method asserts it is not inside a suspending
 * transaction before doing blocking work.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import net.jalvovel.jalvovel.entity.NotificationSettings;

public final class NotificationSettingsDaoImpl implements NotificationSettingsDao {
    public final RoomDatabase database;
    public final NotificationSettingsInsertAdapter insertionAdapter;
    public final NotificationSettingsDeleteAdapter deleteAdapter;

    public NotificationSettingsDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new NotificationSettingsInsertAdapter(database);
        deleteAdapter = new NotificationSettingsDeleteAdapter(database);
    }

    @Override
    public void insert(NotificationSettings settings) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs inside the transaction, so a failed insert is rolled back by endTransaction,
            // because setTransactionSuccessful is then never reached.
            insertionAdapter.insert(settings);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is borrowed before the transaction and released in finally only after
        // endTransaction, so it returns for reuse on success and on failure.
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

    @Override
    public NotificationSettings get() {
        // Returns at most one row. With no ORDER BY, the query does not fix which row comes back
        // when the table holds several.
        final String sql = "SELECT * FROM NotificationSettings LIMIT 1";
        // No argument slots are needed because the query has no placeholders. The pooled object is
        // released in the finally block.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor c = database.query(query);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
            final int pushBookingIndex = CursorUtil.getColumnIndexOrThrow(c, "pushBooking");
            final int pushMembershipIndex = CursorUtil.getColumnIndexOrThrow(c, "pushMembership");
            final int pushChatIndex = CursorUtil.getColumnIndexOrThrow(c, "pushChat");
            final int remindClassTimeIndex = CursorUtil.getColumnIndexOrThrow(c, "remindClassTime");
            final int remindClassMinBeforeIndex = CursorUtil.getColumnIndexOrThrow(c, "remindClassMinBefore");
            final int remindPackageTimeIndex = CursorUtil.getColumnIndexOrThrow(c, "remindPackageTime");
            final NotificationSettings result;
            // An empty table makes moveToFirst return false, so get returns null instead of
            // throwing, and callers must handle that.
            if (c.moveToFirst()) {
                final int id;
                id = c.getInt(idIndex);
                // The push fields stay nullable integers, not booleans, so NULL, 0 and other
                // values remain distinct. For example, a NULL pushBooking comes back as null.
                final Integer pushBooking;
                if (c.isNull(pushBookingIndex)) {
                    pushBooking = null;
                } else {
                    pushBooking = c.getInt(pushBookingIndex);
                }
                final Integer pushMembership;
                if (c.isNull(pushMembershipIndex)) {
                    pushMembership = null;
                } else {
                    pushMembership = c.getInt(pushMembershipIndex);
                }
                final Integer pushChat;
                if (c.isNull(pushChatIndex)) {
                    pushChat = null;
                } else {
                    pushChat = c.getInt(pushChatIndex);
                }
                final String remindClassTime;
                if (c.isNull(remindClassTimeIndex)) {
                    remindClassTime = null;
                } else {
                    remindClassTime = c.getString(remindClassTimeIndex);
                }
                final Integer remindClassMinBefore;
                if (c.isNull(remindClassMinBeforeIndex)) {
                    remindClassMinBefore = null;
                } else {
                    remindClassMinBefore = c.getInt(remindClassMinBeforeIndex);
                }
                final String remindPackageTime;
                if (c.isNull(remindPackageTimeIndex)) {
                    remindPackageTime = null;
                } else {
                    remindPackageTime = c.getString(remindPackageTimeIndex);
                }
                result = new NotificationSettings(id, pushBooking, pushMembership, pushChat, remindClassTime, remindClassMinBefore, remindPackageTime);
            } else {
                result = null;
            }
            return result;
        } finally {
            // Runs on every exit, including when a column lookup throws because the result lacks
            // that column.
            c.close();
            query.release();
        }
    }
}
