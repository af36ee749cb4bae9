/*
 * Wraps androidx.room.RoomSQLiteQuery so DAOs can use it under this type. acquire takes a query
 * from Room's shared pool, and every SupportSQLiteQuery and SupportSQLiteProgram call is passed
 * unchanged to that delegate. release hands the delegate back to the pool. Bind the arguments
 * before the query runs, and call release last.
 */
package app.dispatch;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's RoomSQLiteQuery under the package some DAOs import: a thin wrapper around a pooled query
 * (Room's own class cannot be extended).
 */
public class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    public final androidx.room.RoomSQLiteQuery delegate;

    /**
     * Protected, so instances come only from acquire or from a subclass, each holding a delegate
     * taken from Room's pool.
     */
    protected RoomSQLiteQuery(androidx.room.RoomSQLiteQuery delegate) {
        this.delegate = delegate;
    }

    /**
     * argumentCount is the number of ? placeholders. Bind indexes run from 1 up to it, as in
     * SQLite: a query with two ? takes bindLong(1, …) and then bindString(2, …).
     */
    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return new RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(query, argumentCount));
    }

    /**
     * Returns the delegate to Room's pool; after this call, use neither this wrapper nor its
     * delegate.
     */
    public void release() { delegate.release(); }
    @Override public String getSql() { return delegate.getSql(); }
    @Override public int getArgCount() { return delegate.getArgCount(); }
    @Override public void bindTo(SupportSQLiteProgram statement) { delegate.bindTo(statement); }
    @Override public void bindNull(int index) { delegate.bindNull(index); }
    @Override public void bindLong(int index, long value) { delegate.bindLong(index, value); }
    @Override public void bindDouble(int index, double value) { delegate.bindDouble(index, value); }
    @Override public void bindString(int index, String value) { delegate.bindString(index, value); }
    @Override public void bindBlob(int index, byte[] value) { delegate.bindBlob(index, value); }
    @Override public void clearBindings() { delegate.clearBindings(); }
    @Override public void close() { delegate.close(); }
}
