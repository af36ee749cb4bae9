package app.repository;

import ads.mediation.client.KotlinIntrinsics;
import app.dao.UserPassDao;
import data.api.ApiService;

/**
 * Repository for managing user historical passes data.
 * This class fetches the list of past passes and caches it locally.
 */
public final class PassesRepository {
    public final ApiService apiService;
    public final UserPassDao dao;
    public final DataManager dataManager;
    /** The data manager, under the name screens run this repository's calls through. */
    public final DataManager executor;
    public final long cacheDurationMs;
    /**
     * Starts at 0, which forces a refresh on the first check. It is written by
     * PassesHistoryCall.save on the background thread.
     */
    public long lastFetchTime;

    public PassesRepository(ApiService apiService, UserPassDao dao, DataManager dataManager) {
        KotlinIntrinsics.checkNotNullParameter(apiService, "apiService");
        KotlinIntrinsics.checkNotNullParameter(dao, "dao");
        KotlinIntrinsics.checkNotNullParameter(dataManager, "dataManager");

        this.apiService = apiService;
        this.dao = dao;
        this.dataManager = dataManager;
        this.executor = dataManager;

        // Fetched history counts as fresh for 10 000 ms (10 seconds).
        cacheDurationMs = 10000L;
    }
}
