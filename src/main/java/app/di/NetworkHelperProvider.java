package app.di;

import android.content.Context;

import java.util.Objects;

import net.jalvovel.jalvovel.db.JalvovelDatabase;

import app.dao.MeDao;
import app.dao.UpcomingWorkoutDao;

import ads.mediation.client.q7_2;

/**
 * Case 1 expects a Context from the provider; cases 0 and default expect a JalvovelDatabase.
 */
public final class NetworkHelperProvider implements o9.a_2 {
    public final int caseIndex;
    public final AppModule module;
    public final o9.a_2 provider;

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                AppModule appModule = this.module;
                JalvovelDatabase jalvovelDatabase = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule);
                q7_2.l(jalvovelDatabase, "db");
                MeDao meDao = jalvovelDatabase.getMeDao();
                // A null MeDao fails here rather than being injected.
                Objects.requireNonNull(
                    meDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return meDao;
            case 1:
                AppModule appModule2 = this.module;
                Context context = (Context) provider.get();
                Objects.requireNonNull(appModule2);
                q7_2.l(context, "context");
                // Caches and the loader are built on the application context so they do not hold
                // the passed-in Context beyond this call.
                Context applicationContext = context.getApplicationContext();
                k9.r_2 diskCache = new k9.r_2(context);
                k9.n_2 memoryCache = new k9.n_2(applicationContext);
                k9.u_2 downloader = new k9.u_2();
                k9.s_2.e options = ((k9.s_2.e) null).a;
                k9.z decoder = new k9.z(memoryCache);
                k9.i requestLoader = new k9.i(applicationContext, downloader, k9.s_2.n, diskCache, memoryCache, decoder);
                return new k9.s_2(applicationContext, requestLoader, memoryCache, options, decoder);
            default:
                AppModule appModule3 = this.module;
                JalvovelDatabase jalvovelDatabase2 = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule3);
                q7_2.l(jalvovelDatabase2, "db");
                UpcomingWorkoutDao upcomingWorkoutDao = jalvovelDatabase2.getUpcomingWorkoutDao();
                // A null UpcomingWorkoutDao stops construction.
                Objects.requireNonNull(
                    upcomingWorkoutDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return upcomingWorkoutDao;
        }
    }

    public NetworkHelperProvider(AppModule appModule, o9.a_2 provider, int i) {
        this.caseIndex = i;
        this.module = appModule;
        this.provider = provider;
    }
}
