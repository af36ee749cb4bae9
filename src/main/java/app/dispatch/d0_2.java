package app.dispatch;

/**
 * Room's RoomSQLiteQuery under another short name; the same as a1.d0_2.
 */
public class d0_2 extends a1.d0_2 {
    protected d0_2(androidx.room.RoomSQLiteQuery delegate) {
        super(delegate);
    }

    /** acquire */
    public static d0_2 a(String query, int argumentCount) {
        // Takes a pooled query from Room; argumentCount is the number of bind slots.
        return new d0_2(androidx.room.RoomSQLiteQuery.acquire(query, argumentCount));
    }
}
