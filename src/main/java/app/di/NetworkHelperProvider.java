/*
 * Provides MeDao for index 0, a Picasso instance for index 1 and UpcomingWorkoutDao for any other
 * index. The DAO branches read the database from the upstream provider and refuse a null getter
 * result. The Picasso branch builds a new instance from the Context on every call, so callers that
 * want one shared instance must keep it themselves.
 */
package app.di;

import android.content.Context;

import java.util.Objects;

import net.jalvovel.jalvovel.db.JalvovelDatabase;

import app.dao.MeDao;
import app.dao.UpcomingWorkoutDao;

import kotlin.jvm.internal.Intrinsics;

/**
 * Case 1 expects a Context from the provider; cases 0 and default expect a JalvovelDatabase.
 */
public final class NetworkHelperProvider implements javax.inject.Provider {
    /**
     * For example 2 or -1 falls to the default branch and returns UpcomingWorkoutDao.
     */
    public final int caseIndex;
    public final AppModule module;
    public final javax.inject.Provider provider;

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                AppModule appModule = this.module;
                JalvovelDatabase jalvovelDatabase = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule);
                Intrinsics.checkNotNullParameter(jalvovelDatabase, "db");
                MeDao meDao = jalvovelDatabase.getMeDao();
                // Throws NullPointerException with this message when the database returns a null
                // MeDao.
                Objects.requireNonNull(
                    meDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return meDao;
            case 1:
                AppModule appModule2 = this.module;
                // Fetched before the module check; a null Context throws from the parameter check
                // before the builder runs.
                Context context = (Context) provider.get();
                Objects.requireNonNull(appModule2);
                Intrinsics.checkNotNullParameter(context, "context");
                // The builder keeps the application context, not the passed-in Context, and sets
                // up the disk cache, memory cache and downloader itself.
                return new com.squareup.picasso.Picasso.Builder(context).build();
            default:
                AppModule appModule3 = this.module;
                JalvovelDatabase jalvovelDatabase2 = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule3);
                Intrinsics.checkNotNullParameter(jalvovelDatabase2, "db");
                UpcomingWorkoutDao upcomingWorkoutDao = jalvovelDatabase2.getUpcomingWorkoutDao();
                // The same null rule applies to the upcoming-workout DAO.
                Objects.requireNonNull(
                    upcomingWorkoutDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return upcomingWorkoutDao;
        }
    }

    public NetworkHelperProvider(AppModule appModule, javax.inject.Provider provider, int i) {
        this.caseIndex = i;
        this.module = appModule;
        this.provider = provider;
    }
}
