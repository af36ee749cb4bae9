package app.dispatch;

/**
 * Room's SharedSQLiteStatement under another short name; the same as a1.f0_2.
 */
public abstract class f0_2 extends a1.f0_2 {
    /**
     * The database is Room's own class, passed unchanged to the base.
     */
    public f0_2(androidx.room.RoomDatabase database) {
        super(database);
    }
}
