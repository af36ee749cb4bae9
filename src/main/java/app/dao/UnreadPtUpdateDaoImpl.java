package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.jalvovel.entity.UnreadPtUpdate;

/**
 * Room DAO for the UnreadPtUpdate rows.
 */
public final class UnreadPtUpdateDaoImpl implements UnreadPtUpdateDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<UnreadPtUpdate> insertionAdapter;
    public final SharedSQLiteStatement deleteAllAdapter;
    public final SharedSQLiteStatement deleteByIdAdapter;

    public UnreadPtUpdateDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<UnreadPtUpdate>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `UnreadPtUpdate` (`id`,`sentAt`,`name`,`isRead`,`msg`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UnreadPtUpdate entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSentAt());
                statement.bindString(3, entity.getName());
                statement.bindLong(4, entity.isRead() ? 1 : 0);
                statement.bindString(5, entity.getMsg());
            }
        };
        this.deleteAllAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM UnreadPtUpdate";
            }
        };
        this.deleteByIdAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM UnreadPtUpdate WHERE id = ?";
            }
        };
    }

    @Override
    public void insertAll(List<UnreadPtUpdate> updates) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(updates);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<UnreadPtUpdate> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM UnreadPtUpdate ORDER BY sentAt DESC", 0);
        database.assertNotSuspendingTransaction();
        final Cursor c = database.query(query);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
            final int sentAtIndex = CursorUtil.getColumnIndexOrThrow(c, "sentAt");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(c, "name");
            final int isReadIndex = CursorUtil.getColumnIndexOrThrow(c, "isRead");
            final int msgIndex = CursorUtil.getColumnIndexOrThrow(c, "msg");
            final List<UnreadPtUpdate> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                result.add(new UnreadPtUpdate(c.getLong(idIndex), c.getLong(sentAtIndex), c.getString(nameIndex),
                        c.getInt(isReadIndex) != 0, c.getString(msgIndex)));
            }
            return result;
        } finally {
            c.close();
            query.release();
        }
    }

    @Override
    public void deleteById(long id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = deleteByIdAdapter.acquire();
        statement.bindLong(1, id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdAdapter.release(statement);
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = deleteAllAdapter.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllAdapter.release(statement);
        }
    }
}
