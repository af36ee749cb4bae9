package a1;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's RoomDatabase under its short name, with the one-letter members the DAOs call. The app's
 * database extends it (through app.dispatch.b0_2 and app.dispatch.RoomDatabase), so every DAO can
 * be handed the same database whichever name it was written against.
 */
public abstract class b0_2 extends RoomDatabase {
    /** assertNotSuspendingTransaction */
    public void b() {
        // Throws when called on a thread inside a suspending transaction, so a blocking query or
        // write can't run there.
        assertNotSuspendingTransaction();
    }

    /** beginTransaction */
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public void m() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public void i() {
        // Must follow every c(), even when the work throws; without m() first, the transaction is
        // rolled back.
        endTransaction();
    }

    /** query */
    public Cursor l(SupportSQLiteQuery query) {
        return query(query);
    }
}
