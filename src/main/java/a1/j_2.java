package a1;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import d1.f_2;

/**
 * Room's EntityInsertionAdapter under its short name, with the one-letter members the DAOs call
 * and implement.
 */
public abstract class j_2 extends EntityInsertionAdapter<Object> {
    public j_2(androidx.room.RoomDatabase database) {
        super(database);
    }

    /** createQuery */
    public abstract String c();

    /** bind */
    public abstract void e(f_2 statement, Object entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // Each bind wraps Room's statement in a new f_2 before passing it to e().
        e(new f_2(statement), entity);
    }

    /** insert, for a list */
    public void f(Iterable<?> entities) {
        // Compiles the statement once and binds each entity in turn through e(); an empty list
        // inserts nothing.
        insert(entities);
    }

    /** insert, for one entity */
    public void g(Object entity) {
        insert(entity);
    }
}
