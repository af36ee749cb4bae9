package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import net.jalvovel.jalvovel.entity.Me;

/**
 * Room DAO for the single Me row.
 */
public final class MeDaoImpl implements MeDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Me> insertionAdapter;
    public final SharedSQLiteStatement deleteAdapter;

    public MeDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Me>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Me` (`id`,`name`,`email`,`phone`,`hasPassword`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Me entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getName());
                if (entity.getEmail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getEmail());
                }
                if (entity.getPhone() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPhone());
                }
                statement.bindLong(5, entity.getHasPassword() ? 1 : 0);
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Me";
            }
        };
    }

    @Override
    public void insert(Me me) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(me);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Me getMe() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Me LIMIT 1", 0);
        database.assertNotSuspendingTransaction();
        final Cursor c = database.query(query);
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            final int emailIndex = CursorUtil.getColumnIndexOrThrow(c, "email");
            final int phoneIndex = CursorUtil.getColumnIndexOrThrow(c, "phone");
            return new Me(c.getString(CursorUtil.getColumnIndexOrThrow(c, "id")),
                    c.getString(CursorUtil.getColumnIndexOrThrow(c, "name")),
                    c.isNull(emailIndex) ? null : c.getString(emailIndex),
                    c.isNull(phoneIndex) ? null : c.getString(phoneIndex),
                    c.getInt(CursorUtil.getColumnIndexOrThrow(c, "hasPassword")) != 0);
        } finally {
            c.close();
            query.release();
        }
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(statement);
        }
    }
}
