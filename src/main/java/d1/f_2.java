package d1;

/**
 * SupportSQLiteStatement under its short name, with the one-letter members the DAOs call.
 */
public class f_2 extends sqlite.SupportSQLiteStatement {
    /**
     * Bind indexes start at 1, as in SQLite. u() returns the number of rows the statement changed.
     */
    public f_2(androidx.sqlite.db.SupportSQLiteStatement delegate) {
        super(delegate);
    }

    /** bindLong */
    public void Q(int index, long value) { bindLong(index, value); }

    /** bindString */
    public void r(int index, String value) { bindString(index, value); }

    /** bindNull */
    public void y(int index) { bindNull(index); }

    /** bindDouble */
    public void A(int index, double value) { bindDouble(index, value); }

    /** executeUpdateDelete */
    public int u() { return executeUpdateDelete(); }
}
