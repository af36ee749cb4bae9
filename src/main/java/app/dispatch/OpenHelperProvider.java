/*
 * Gives callers the SupportSQLiteOpenHelper held by whatever implements it.
 */
package app.dispatch;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelperProvider {
    SupportSQLiteOpenHelper getOpenHelper();
}
