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

import net.jalvovel.jalvovel.entity.MyPT;

/**
 * Room DAO for the MyPT rows.
 */
public final class MyPtDaoImpl implements MyPtDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<MyPT> insertionAdapter;
    public final SharedSQLiteStatement deleteAdapter;

    public MyPtDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<MyPT>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `MyPT` (`id`,`name`,`pic`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MyPT entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getName());
                if (entity.getPic() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPic());
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM MyPT";
            }
        };
    }

    @Override
    public void insert(MyPT pt) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(pt);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<MyPT> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MyPT", 0);
        database.assertNotSuspendingTransaction();
        final Cursor c = database.query(query);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(c, "name");
            final int picIndex = CursorUtil.getColumnIndexOrThrow(c, "pic");
            final List<MyPT> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                result.add(new MyPT(c.getString(idIndex), c.getString(nameIndex),
                        c.isNull(picIndex) ? null : c.getString(picIndex)));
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
