package app.dispatch;

import sqlite.SupportSQLiteOpenHelper;

/**
 * Exposes the SupportSQLiteOpenHelper through which callers reach the database.
 */
public interface OpenHelperProvider {
    SupportSQLiteOpenHelper getOpenHelper();
}
