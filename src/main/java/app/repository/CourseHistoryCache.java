/*
 * Holds the api service, course DAO and data manager that CourseHistoryLoader uses, plus the sync
 * time that loader updates.
 */
package app.repository;

import data.api.ApiService;

import app.dao.CourseDao;

public final class CourseHistoryCache {

    public final ApiService apiService;
    public final CourseDao dao;
    public final DataManager dataManager;
    /**
     * Starts at 0, so the first freshness check after creation asks for a fetch.
     */
    public long lastUpdated;
    /**
     * Milliseconds, since loaders add it to a currentTimeMillis value: 10 seconds.
     */
    public final long ttl = 10000l;

    public CourseHistoryCache(final ApiService apiService, final CourseDao dao,
                              final DataManager dataManager) {
        super();

        this.apiService = apiService;
        this.dao = dao;
        this.dataManager = dataManager;
    }
}
