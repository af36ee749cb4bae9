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
import data.api.ApiService;
import data.api.AuthInterceptor;
import data.api.SessionHolder;

import net.jalvovel.jalvovel.db.JalvovelDatabase;

import ads.mediation.client.q7_2;

/**
 * One class serves five bindings; caseIndex picks which object get() builds, and provider supplies
 * that case's single input.
 */
public final class ApiModuleProvider implements o9.a_2 {
    public final int caseIndex;
    public final AppModule module;
    public final o9.a_2 provider;

    @Override
    public final Object get() {
        // Cases 0 to 3 are explicit; any other index, including negative ones, falls through to
        // the UnreadPtUpdateDao branch.
        switch (caseIndex) {
            case 0:
                AppModule appModule = this.module;
                AuthTokenStore authTokenStore = (AuthTokenStore) provider.get();
                Objects.requireNonNull(appModule);
                q7_2.l(authTokenStore, "credentialsStorage");
                // The session holder wraps the token store so the interceptor added below can read
                // credentials on every request.
                SessionHolder sessionHolder = new SessionHolder(authTokenStore);
                oc.y_2 platform = oc.y_2.a;
                List arrayList = new ArrayList<>();
                List arrayList2 = new ArrayList<>();
                tb.t_2.a_2 builder = new tb.t_2.a_2();
                builder.d(null, "https://service.example");
                tb.t_2 baseUrl = builder.a();
                List<String> list = baseUrl.g;
                // The parsed path's last segment must be empty, meaning the URL ends in '/';
                // otherwise relative endpoint paths would resolve against the parent segment.
                if (!"".equals(list.get(list.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                u8.h_2 jSettings = new u8.h_2();
                // Converters are tried in list order, so these two factories take precedence over
                // the platform defaults added later.
                arrayList.add(new pc.a_2(jSettings));
                arrayList.add(new qc.b_2());
                tb.x.a_2 newBuilder = new tb.x.a_2();
                // The auth interceptor is the only one added, so every API call goes through the
                // session holder.
                newBuilder.c.add(new AuthInterceptor(sessionHolder));
                tb.x okHttp = new tb.x(newBuilder);
                Executor defaultCallbackExecutor = platform.b();
                // Call adapters supplied in code come before the platform ones, which are bound to
                // the default callback executor.
                ArrayList arrayList3 = new ArrayList(arrayList2);
                arrayList3.addAll(platform.a(defaultCallbackExecutor));
                // The capacity is sized exactly: one built-in converter, the supplied ones, then
                // the platform count.
                ArrayList converterFactories = new ArrayList(
                    1 + arrayList.size()
                        + platform.d()
                );
                // The built-in converter is first so it runs before any supplied converter.
                converterFactories.add(new oc.a_2());
                converterFactories.addAll(arrayList);
                converterFactories.addAll(platform.c());
                List unmodifiableList = Collections.unmodifiableList(converterFactories);
                oc.d0_2 apiClient = new oc.d0_2(
                    okHttp,
                    baseUrl,
                    unmodifiableList,
                    Collections.unmodifiableList(arrayList3)
                );
                Class cls = ApiService.class;
                // Proxy.newProxyInstance only accepts interfaces, so a class is rejected here with
                // a clear message.
                if (!cls.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // An inherited interface is refused so every method the proxy handles is declared
                // directly on ApiService.
                if (cls.getInterfaces().length > 0) {
                    throw new IllegalArgumentException(
                        "API interfaces must not extend other interfaces."
                    );
                }
                Object proxy = Proxy.newProxyInstance(
                    cls.getClassLoader(),
                    new Class[]{cls},
                    new oc.c0_2(apiClient)
                );
                q7_2.k(proxy, "retrofit.create(ApiService::class.java)");
                return (ApiService) proxy;
            case 1:
                AppModule appModule2 = this.module;
                Context context = (Context) provider.get();
                Objects.requireNonNull(appModule2);
                q7_2.l(context, "context");
                // Case 1 creates a new token store from the supplied Context on every call.
                return new AuthTokenStore(context);
            case 2:
                AppModule appModule3 = this.module;
                JalvovelDatabase jalvovelDatabase = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule3);
                q7_2.l(jalvovelDatabase, "db");
                ExerciseStatsDao exerciseStatsDao = jalvovelDatabase.getExerciseStatsDao();
                // A database that returns no DAO fails here instead of injecting null further
                // down.
                Objects.requireNonNull(
                    exerciseStatsDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return exerciseStatsDao;
            case 3:
                AppModule appModule4 = this.module;
                JalvovelDatabase jalvovelDatabase2 = (JalvovelDatabase) provider.get();
                Objects.requireNonNull(appModule4);
                q7_2.l(jalvovelDatabase2, "db");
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
                q7_2.l(jalvovelDatabase3, "db");
                UnreadPtUpdateDao unreadPtUpdateDao = jalvovelDatabase3.getUnreadPtUpdateDao();
                Objects.requireNonNull(
                    unreadPtUpdateDao,
                    "Cannot return null from a non-@Nullable @Provides method"
                );
                return unreadPtUpdateDao;
        }
    }

    public ApiModuleProvider(AppModule appModule, o9.a_2 provider, int i) {
        this.caseIndex = i;
        this.module = appModule;
        this.provider = provider;
    }
}
