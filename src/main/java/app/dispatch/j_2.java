package app.dispatch;

/**
 * Room's EntityInsertionAdapter under another short name; the same as a1.j_2.
 */
public abstract class j_2 extends a1.j_2 {
    /**
     * The database is Room's own class, passed unchanged to the base.
     */
    public j_2(androidx.room.RoomDatabase database) {
        super(database);
    }
}
