/*
 * Keeps PtUpdate messages, each with a numeric sentAt, a name, a read flag and a text. A nested
 * adapter subclass inserts with replacement and binds fields by position, and a nested statement
 * subclass deletes every row. getAll lists all rows with the largest sentAt first. Writes run
 * inside the c, m, i try/finally sequence, and reads close the cursor and call k() on the query in
 * a finally block.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.jalvovel.entity.PtUpdate;

public final class PtUpdateDaoImpl implements PtUpdateDao {
    public final a1.b0_2 database;
    public final PtUpdateInsertionAdapter insertionAdapter;
    public final PtUpdateDeleteAllStatement deleteStatement;

    public static final class PtUpdateInsertionAdapter extends a1.j_2 {
        public PtUpdateInsertionAdapter(a1.b0_2 database) {
            super(database);
        }

        @Override
        public String c() {
            return "INSERT OR REPLACE INTO `PtUpdate` (`id`,`sentAt`,`name`,`isRead`,`msg`) VALUES (?,?,?,?,?)";
        }

        @Override
        public void e(d1.f_2 statement, Object entity) {
            PtUpdate ptUpdate = (PtUpdate) entity;
            statement.Q(1, ptUpdate.getId());
            // sentAt is bound as a number, which lets getAll order by it numerically.
            statement.Q(2, ptUpdate.getSentAt());
            if (ptUpdate.getName() == null) {
                statement.y(3);
            } else {
                statement.r(3, ptUpdate.getName());
            }
            // The boolean is stored as 1 or 0; getAll turns it back with != 0, so any non-zero
            // stored value reads as true.
            statement.Q(4, ptUpdate.isRead() ? 1L : 0L);
            if (ptUpdate.getMsg() == null) {
                statement.y(5);
            } else {
                statement.r(5, ptUpdate.getMsg());
            }
        }
    }

    public static final class PtUpdateDeleteAllStatement extends a1.f0_2 {
        public PtUpdateDeleteAllStatement(a1.b0_2 database) {
            super(database);
        }

        @Override
        public String c() {
            return "DELETE FROM PtUpdate";
        }
    }

    public PtUpdateDaoImpl(a1.b0_2 database) {
        this.database = database;
        this.insertionAdapter = new PtUpdateInsertionAdapter(database);
        this.deleteStatement = new PtUpdateDeleteAllStatement(database);
    }

    @Override // app.dao.PtUpdateDao
    public void deleteAll() {
        this.database.b();
        // The statement reaches d() in the finally block even if u() throws; m() runs only after
        // u() completes.
        d1.f_2 statement = this.deleteStatement.a();
        this.database.c();
        try {
            statement.u();
            this.database.m();
        } finally {
            this.database.i();
            this.deleteStatement.d(statement);
        }
    }

    @Override // app.dao.PtUpdateDao
    public void insertAll(List<PtUpdate> list) {
        this.database.b();
        this.database.c();
        try {
            // If f throws on any element, m() is skipped and only i() runs.
            this.insertionAdapter.f(list);
            this.database.m();
        } finally {
            this.database.i();
        }
    }

    @Override // app.dao.PtUpdateDao
    public List<PtUpdate> getAll() {
        // No arguments; descending sentAt puts a row sent at 200 before one sent at 100.
        a1.d0_2 query = a1.d0_2.a("SELECT * FROM PtUpdate ORDER BY sentAt DESC", 0);
        this.database.b();
        Cursor cursor = this.database.l(query);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sentAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sentAt");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int isReadIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
            int msgIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "msg");
            // Sized from the row count so filling does not resize the list.
            ArrayList<PtUpdate> updates = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                updates.add(new PtUpdate(cursor.getLong(idIndex), cursor.getLong(sentAtIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(isReadIndex) != 0, cursor.isNull(msgIndex) ? null : cursor.getString(msgIndex)));
            }
            return updates;
        } finally {
            // Runs on both normal return and exception.
            cursor.close();
            query.k();
        }
    }
}
