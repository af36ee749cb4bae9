/*
 * Builds a CalendarUtil for index 0 and a DataManager for any other index, each from three
 * upstream providers. The second provider's type depends on the index: a SyncCalEventDao for 0 and
 * a TokenManager otherwise, while the first yields a Context and the third an Executor in both
 * branches. All three are fetched in order before the null checks, and each get() constructs a new
 * object.
 */
package app.di;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.dao.SyncCalEventDao;
import app.repository.DataManager;
import app.repository.TokenManager;
import app.util.CalendarUtil;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryProvider implements javax.inject.Provider {
    /**
     * For example 1 and 3 both build a DataManager.
     */
    public final int caseIndex;
    public final AppModule module;
    public final javax.inject.Provider provider;
    /**
     * Read as SyncCalEventDao or as TokenManager depending on caseIndex; the wrong type throws
     * ClassCastException.
     */
    public final javax.inject.Provider provider2;
    public final javax.inject.Provider provider3;

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                AppModule appModule = this.module;
                Context context = (Context) provider.get();
                SyncCalEventDao syncCalEventDao = (SyncCalEventDao) provider2.get();
                Executor executor = (Executor) provider3.get();
                // The module check follows the three upstream calls, so all of them run even when
                // it throws.
                Objects.requireNonNull(appModule);
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(syncCalEventDao, "dao");
                Intrinsics.checkNotNullParameter(executor, "executor");
                return new CalendarUtil(context, syncCalEventDao, executor);
            default:
                AppModule appModule2 = this.module;
                Context context2 = (Context) provider.get();
                TokenManager tokenManager = (TokenManager) provider2.get();
                Executor executor2 = (Executor) provider3.get();
                Objects.requireNonNull(appModule2);
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(tokenManager, "accessTokenRepository");
                Intrinsics.checkNotNullParameter(executor2, "executor");
                return new DataManager(context2, tokenManager, executor2);
        }
    }

    public RepositoryProvider(
        AppModule appModule,
        javax.inject.Provider provider,
        javax.inject.Provider provider2,
        javax.inject.Provider provider3,
        int i
    ) {
        this.caseIndex = i;
        this.module = appModule;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
}
