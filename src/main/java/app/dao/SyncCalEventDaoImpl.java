/*
 * Maps a String id to a numeric calId. It stores one SyncCalEvent per call and looks up or deletes
 * a single row by id. Nested subclasses supply the replacing INSERT with its two bindings and a
 * DELETE with one id placeholder. Writes run inside the c, m, i try/finally sequence, and getById
 * binds the id, reads at most the first row and closes the cursor in a finally block.
 */
package app.dao;

import android.database.Cursor;

import java.util.concurrent.atomic.AtomicBoolean;

import net.jalvovel.jalvovel.entity.SyncCalEvent;

public final class SyncCalEventDaoImpl implements SyncCalEventDao {
    public final a1.b0_2 database;
    public final SyncCalEventInsertionAdapter insertionAdapter;
    public final SyncCalEventDeleteByIdStatement deleteStatement;

    public static final class SyncCalEventDeleteByIdStatement extends a1.f0_2 {
        public SyncCalEventDeleteByIdStatement(a1.b0_2 database) {
            super(database);
        }

        @Override
        public String c() {
            return "DELETE FROM SyncCalEvent WHERE id = ?";
        }
    }

    public static final class SyncCalEventInsertionAdapter extends a1.j_2 {
        public SyncCalEventInsertionAdapter(a1.b0_2 database) {
            super(database);
        }

        @Override
        public String c() {
            // Under OR REPLACE, an insert that conflicts with a stored row on a uniqueness
            // constraint replaces that row, including its calId.
            return "INSERT OR REPLACE INTO `SyncCalEvent` (`id`,`calId`) VALUES (?,?)";
        }

        @Override
        public void e(d1.f_2 statement, Object entity) {
            SyncCalEvent syncCalEvent = (SyncCalEvent) entity;
            if (syncCalEvent.getId() == null) {
                statement.y(1);
            } else {
                statement.r(1, syncCalEvent.getId());
            }
            // calId is bound as a number with no null branch.
            statement.Q(2, syncCalEvent.getCalId());
        }
    }

    public SyncCalEventDaoImpl(a1.b0_2 database) {
        this.database = database;
        this.insertionAdapter = new SyncCalEventInsertionAdapter(database);
        new AtomicBoolean(false);
        this.deleteStatement = new SyncCalEventDeleteByIdStatement(database);
    }

    @Override // app.dao.SyncCalEventDao
    public SyncCalEvent getById(String id) {
        String eventId;
        a1.d0_2 query = a1.d0_2.a("SELECT * FROM SyncCalEvent WHERE id = ?", 1);
        // A null id is bound with y; id = NULL matches nothing, so getById(null) returns null.
        if (id == null) {
            query.y(1);
        } else {
            query.r(1, id);
        }
        this.database.b();
        // Stays null when the query yields no row, and that null is what callers get for an
        // unknown id.
        SyncCalEvent syncCalEvent = null;
        Cursor cursor = this.database.l(query);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int calIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "calId");
            // Only the first row is read; any further matches are ignored.
            if (cursor.moveToFirst()) {
                if (cursor.isNull(idIndex)) {
                    eventId = null;
                } else {
                    eventId = cursor.getString(idIndex);
                }
                syncCalEvent = new SyncCalEvent(eventId, cursor.getLong(calIdIndex));
            }
            return syncCalEvent;
        } finally {
            cursor.close();
            query.k();
        }
    }

    @Override // app.dao.SyncCalEventDao
    public void deleteById(String id) {
        this.database.b();
        d1.f_2 statement = this.deleteStatement.a();
        // As in getById, a null id matches no row and so deletes nothing.
        if (id == null) {
            statement.y(1);
        } else {
            statement.r(1, id);
        }
        this.database.c();
        try {
            statement.u();
            this.database.m();
        } finally {
            this.database.i();
            this.deleteStatement.d(statement);
        }
    }

    @Override // app.dao.SyncCalEventDao
    public void insert(SyncCalEvent syncCalEvent) {
        this.database.b();
        this.database.c();
        try {
            // Passes the single entity to g, whereas the list-based DAOs call f; if it throws, m()
            // is skipped.
            this.insertionAdapter.g(syncCalEvent);
            this.database.m();
        } finally {
            this.database.i();
        }
    }
}
