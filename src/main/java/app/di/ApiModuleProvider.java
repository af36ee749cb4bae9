/*
 * Builds one of five app objects on demand, picked by the caseIndex set at construction: the API
 * service, the credential store, or one of three DAOs taken from the database. Each get() pulls a
 * fresh input from the single upstream provider, casts it to the type its branch expects, checks
 * the module and the input for null, then builds or fetches the result. The upstream provider must
 * therefore supply an AuthTokenStore for index 0, a Context for index 1 and a JalvovelDatabase for
 * any other index, or the cast throws ClassCastException.
 */
package app.di;

import android.content.Context;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.dao.ExerciseStatsDao;
import app.dao.PersonalTrainerDao;
import app.dao.UnreadPtUpdateDao;
import app.repository.AuthTokenStore;
import data.api.ApiConfig;
import data.api.ApiService;
import data.api.AuthInterceptor;
import data.api.SessionHolder;

import net.jalvovel.jalvovel.db.JalvovelDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class ApiModuleProvider implements javax.inject.Provider {
    /**
     * Selects the branch in get(): 0 to 3 each have their own case, and any other value, such as 4
     * or -1, falls to the default branch that returns UnreadPtUpdateDao.
     */
    public final int caseIndex;
    public final AppModule module;
    /**
     * The single upstream source; the type of object it yields depends on caseIndex, and it is
     * asked again on every get() call.
     */
    public final javax.inject.Provider provider;

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                AppModule appModule = this.module;
                // The upstream get() runs before the module null check, so the input is still
                // produced when the module is null, and the call throws only afterwards.
                AuthTokenStore authTokenStore = (AuthTokenStore) provider.get();
                Objects.requireNonNull(appModule);
                Intrinsics.checkNotNullParameter(authTokenStore, "credentialsStorage");
                // The session holder wraps the token store so the API client's interceptor can read
                // credentials on every request.
                SessionHolder sessionHolder = new SessionHolder(authTokenStore);
                return ApiConfig.createApiService(sessionHolder);
            case 1:
                AppModule appModule2 = this.module;
                Context context = (Context) provider.get();
                Objects.requireNonNull(appModule2);
                Intrinsics.checkNotNullParameter(context, "context");
                return new AuthTokenStore(context);
            case 2:
                AppModule appModule3 = this.module;
                JalvovelDatabase jalvovelDatabase = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule3);
                Intrinsics.checkNotNullParameter(jalvovelDatabase, "db");
                ExerciseStatsDao exerciseStatsDao = jalvovelDatabase.getExerciseStatsDao();
                // The DAO getter's result is checked so a null never leaves this provider; a null
                // throws NullPointerException carrying this message.
                Objects.requireNonNull(
                    exerciseStatsDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return exerciseStatsDao;
            case 3:
                AppModule appModule4 = this.module;
                JalvovelDatabase jalvovelDatabase2 = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule4);
                Intrinsics.checkNotNullParameter(jalvovelDatabase2, "db");
                PersonalTrainerDao personalTrainerDao = jalvovelDatabase2.getPersonalTrainerDao();
                Objects.requireNonNull(
                    personalTrainerDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return personalTrainerDao;
            default:
                AppModule appModule5 = this.module;
                JalvovelDatabase jalvovelDatabase3 = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule5);
                Intrinsics.checkNotNullParameter(jalvovelDatabase3, "db");
                UnreadPtUpdateDao unreadPtUpdateDao = jalvovelDatabase3.getUnreadPtUpdateDao();
                Objects.requireNonNull(
                    unreadPtUpdateDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return unreadPtUpdateDao;
        }
    }

    public ApiModuleProvider(AppModule appModule, javax.inject.Provider provider, int i) {
        this.caseIndex = i;
        this.module = appModule;
        this.provider = provider;
    }
}
