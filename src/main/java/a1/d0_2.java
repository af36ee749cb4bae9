package a1;

import app.dispatch.RoomSQLiteQuery;

/**
 * Room's RoomSQLiteQuery under its short name, with the one-letter members the DAOs call.
 */
public class d0_2 extends RoomSQLiteQuery {
    protected d0_2(androidx.room.RoomSQLiteQuery delegate) {
        super(delegate);
    }

    /** acquire */
    public static d0_2 a(String query, int argumentCount) {
        // Bind argument indexes start at 1. Room pools these queries; k() returns this one to the
        // pool, so don't use it after.
        return new d0_2(androidx.room.RoomSQLiteQuery.acquire(query, argumentCount));
    }

    /** release */
    public void k() { release(); }

    /** bindLong */
    public void Q(int index, long value) { bindLong(index, value); }

    /** bindString */
    public void r(int index, String value) { bindString(index, value); }

    /** bindNull */
    public void y(int index) { bindNull(index); }
}
