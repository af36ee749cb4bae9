package app.repository;

import data.api.ApiService;

import app.dao.WorkoutDao;

/**
 * Shared state for workout loaders: the API, the DAO and a single timestamp of the last save.
 */
public final class WorkoutsCache {

    public final ApiService apiService;
    public final WorkoutDao dao;
    public final DataManager dataManager;
    public long lastUpdated;
    /**
     * One second; a lastUpdated of zero means the first check always reports true.
     */
    public final long ttl = 1000l;

    public WorkoutsCache(final ApiService apiService, final WorkoutDao dao,
                         final DataManager dataManager) {
        super();

        this.apiService = apiService;
        this.dao = dao;
        this.dataManager = dataManager;
    }
}
