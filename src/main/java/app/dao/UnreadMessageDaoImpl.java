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

import net.jalvovel.jalvovel.entity.UnreadMessage;

/**
 * Room DAO for the UnreadMessage rows, one per trainer.
 */
public final class UnreadMessageDaoImpl implements UnreadMessageDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<UnreadMessage> insertionAdapter;
    public final SharedSQLiteStatement deleteAdapter;

    public UnreadMessageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<UnreadMessage>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `UnreadMessage` (`id`,`name`,`cnt`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UnreadMessage entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindLong(3, entity.getCnt());
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM UnreadMessage";
            }
        };
    }

    @Override
    public void insert(List<UnreadMessage> messages) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(messages);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<UnreadMessage> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM UnreadMessage", 0);
        database.assertNotSuspendingTransaction();
        final Cursor c = database.query(query);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(c, "name");
            final int cntIndex = CursorUtil.getColumnIndexOrThrow(c, "cnt");
            final List<UnreadMessage> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                result.add(new UnreadMessage(c.getString(idIndex), c.getString(nameIndex), c.getInt(cntIndex)));
            }
            return result;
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
