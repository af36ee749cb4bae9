/*
 * Inserts entities through one statement borrowed from SharedSQLiteStatement. Subclasses fill its
 * parameters in bind, and insert or insertAll run executeInsert once per entity.
 */
package app.dispatch;

import java.util.Iterator;

import sqlite.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {

    public EntityInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public abstract void bind(SupportSQLiteStatement statement, T entity);

    /**
     * Rebinds the same statement before each insert, and an empty iterable inserts nothing.
     * finally releases the statement even when a bind or insert throws part way through.
     */
    public final void insertAll(Iterable<? extends T> entities) {
        SupportSQLiteStatement stmt = acquire();
        try {
            Iterator<? extends T> it = entities.iterator();
            while (it.hasNext()) {
                bind(stmt, it.next());
                stmt.executeInsert();
            }
        } finally {
            release(stmt);
        }
    }

    public final void insert(T entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }
}
