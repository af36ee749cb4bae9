package app.dispatch;

/**
 * Room's SharedSQLiteStatement under the package some DAOs import; the statement it hands out is
 * wrapped under the name those DAOs use for it.
 */
public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    public SharedSQLiteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public sqlite.SupportSQLiteStatement acquire() {
        return new sqlite.SupportSQLiteStatement(super.acquire());
    }

    @Override
    public void release(androidx.sqlite.db.SupportSQLiteStatement statement) {
        // The wrapper from acquire is unwrapped first, so Room gets back the statement it handed
        // out and can reuse it.
        super.release(sqlite.SupportSQLiteStatement.unwrap(statement));
    }
}
