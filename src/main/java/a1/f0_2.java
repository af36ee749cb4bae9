package a1;

import app.dispatch.SharedSQLiteStatement;
import d1.f_2;

/**
 * Room's SharedSQLiteStatement under its short name, with the one-letter members the DAOs call.
 */
public abstract class f0_2 extends SharedSQLiteStatement {
    public f0_2(androidx.room.RoomDatabase database) {
        super(database);
    }

    /** createQuery */
    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }

    /** acquire */
    public f_2 a() {
        // Pass the statement back to d() once the write is done, so Room can reuse its shared
        // statement.
        return new f_2(sqlite.SupportSQLiteStatement.unwrap(acquire()));
    }

    /** release */
    public void d(f_2 statement) {
        release(statement);
    }
}
