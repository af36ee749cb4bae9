/*
 * Holds the settings for opening a Room database, which the constructor sets once and callers read
 * through public final fields: the open-helper factory, context, file name, migration container,
 * callbacks and two flags. isCompatible combines those two flags to decide whether a move between
 * two schema versions is allowed.
 */
package app.dispatch;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class DatabaseConfig {
    public final SupportSQLiteOpenHelper.Factory openHelperFactory;
    public final Context context;
    public final String name;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final List<RoomDatabase.Callback> callbacks;
    public final boolean multiInstanceEnabled;
    public final boolean requireMigration;
    public final List<Object> typeConverters;

    @SuppressLint({"LambdaLast"})
    public DatabaseConfig(
            Context context,
            String name,
            SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,
            RoomDatabase.MigrationContainer migrationContainer,
            List<RoomDatabase.Callback> callbacks,
            boolean allowMainThreadQueries,
            int journalMode,
            Executor queryExecutor,
            Executor transactionExecutor,
            boolean multiInstanceInvalidation,
            boolean requireMigration) {

        this.openHelperFactory = sqliteOpenHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.multiInstanceEnabled = multiInstanceInvalidation;
        this.requireMigration = requireMigration;
        // No constructor argument feeds typeConverters, so it is always the empty list from
        // Collections.emptyList.
        this.typeConverters = Collections.emptyList();
    }

    /**
     * A downgrade (fromVersion above toVersion) with requireMigration set gives false; for
     * example, 5 to 4 gives false. Any other pair, including equal versions or an upgrade, returns
     * multiInstanceEnabled.
     */
    public final boolean isCompatible(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && requireMigration) {
            return false;
        }
        return multiInstanceEnabled;
    }
}
