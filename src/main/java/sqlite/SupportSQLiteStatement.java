/*
 * Wraps an androidx SupportSQLiteStatement and forwards every call to it unchanged. The wrapped
 * statement is kept in delegate, and unwrap takes off one layer so code that needs the statement
 * underneath gets it back. No method adds behaviour of its own, so the results, exceptions and
 * bind indexes are exactly those of the delegate.
 */
package sqlite;

import java.io.IOException;

/**
 * androidx.sqlite.db.SupportSQLiteStatement under the name some DAOs import: a thin wrapper that
 * hands every call on to the statement Room compiled.
 */
public class SupportSQLiteStatement implements androidx.sqlite.db.SupportSQLiteStatement {
    public final androidx.sqlite.db.SupportSQLiteStatement delegate;

    public SupportSQLiteStatement(androidx.sqlite.db.SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }

    /** The statement Room itself handed out, for release. */
    public static androidx.sqlite.db.SupportSQLiteStatement unwrap(androidx.sqlite.db.SupportSQLiteStatement statement) {
        // Only one layer is removed: a wrapper around a wrapper gives back the inner wrapper. Any
        // other statement, null included, is returned as it is, since instanceof is false for
        // null.
        return statement instanceof SupportSQLiteStatement ? ((SupportSQLiteStatement) statement).delegate : statement;
    }

    @Override public void execute() { delegate.execute(); }
    @Override public int executeUpdateDelete() { return delegate.executeUpdateDelete(); }
    @Override public long executeInsert() { return delegate.executeInsert(); }
    @Override public long simpleQueryForLong() { return delegate.simpleQueryForLong(); }
    @Override public String simpleQueryForString() { return delegate.simpleQueryForString(); }
    @Override public void bindNull(int index) { delegate.bindNull(index); }
    @Override public void bindLong(int index, long value) { delegate.bindLong(index, value); }
    @Override public void bindDouble(int index, double value) { delegate.bindDouble(index, value); }
    @Override public void bindString(int index, String value) { delegate.bindString(index, value); }
    @Override public void bindBlob(int index, byte[] value) { delegate.bindBlob(index, value); }
    @Override public void clearBindings() { delegate.clearBindings(); }
    /**
     * Closing the wrapper closes the delegate too, and it may throw IOException as Closeable
     * allows.
     */
    @Override public void close() throws IOException { delegate.close(); }
}
