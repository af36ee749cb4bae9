/*
 * Builds PtUpdateRepository instances from four injected providers. Nothing is resolved at
 * construction; each get call calls get on every provider and passes the results to a new
 * repository, so whether dependencies are shared is up to the providers.
 */
package app.repository;

import app.dao.PtUpdateDao;
import app.dao.UnreadPtUpdateDao;
import data.api.ApiService;
import javax.inject.Provider;

public final class PtUpdateRepositoryFactory implements Provider {
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<PtUpdateDao> ptUpdateDaoProvider;
    public final Provider<UnreadPtUpdateDao> unreadPtUpdateDaoProvider;
    public final Provider<DataManager> dataManagerProvider;

    public PtUpdateRepositoryFactory(
            Provider<ApiService> apiServiceProvider,
            Provider<PtUpdateDao> ptUpdateDaoProvider,
            Provider<UnreadPtUpdateDao> unreadPtUpdateDaoProvider,
            Provider<DataManager> dataManagerProvider
    ) {
        this.apiServiceProvider = apiServiceProvider;
        this.ptUpdateDaoProvider = ptUpdateDaoProvider;
        this.unreadPtUpdateDaoProvider = unreadPtUpdateDaoProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public Object get() {
        // The raw Provider type makes get return Object, so callers must cast the result to
        // PtUpdateRepository.
        return new PtUpdateRepository(
                apiServiceProvider.get(),
                ptUpdateDaoProvider.get(),
                unreadPtUpdateDaoProvider.get(),
                dataManagerProvider.get()
        );
    }
}
