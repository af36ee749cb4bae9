/*
 * Loads one month of workouts for WorkoutsCache. load and save address the stored rows by key,
 * execute asks the api by month, and the shared lastUpdated decides freshness.
 */
package app.repository;

import java.io.IOException;
import java.util.List;

import net.jalvovel.jalvovel.entity.Workout;

import oc.b0_2;

public final class WorkoutsLoader implements DataManager.CachedCall {
            public final WorkoutsCache cache;
            public final String key;
            public final boolean forceRefresh;
            public final String month;

            @Override
            public final boolean isCacheValid() {
                if (forceRefresh) {
                    return true;
                }
                // Without a forced refresh, the result is true only after more than 1000 ms since
                // any month was saved.
                return System.currentTimeMillis() > cache.lastUpdated + cache.ttl;
            }

            @Override
            public final void save(Object data) {
                List<Workout> workouts =  (List<Workout>) data;
                // Rows are removed by key before the insert, so rows stored under that key come
                // from the latest response.
                cache.dao.deleteByDate(key);
                cache.dao.insertAll(workouts);
                cache.lastUpdated = System.currentTimeMillis();
            }

            @Override
            public final Object load() {
                return cache.dao.getByDate(key);
            }

            public WorkoutsLoader(WorkoutsCache cache, String key, boolean forceRefresh, String month) {
                super();

                this.cache = cache;
                this.key = key;
                this.forceRefresh = forceRefresh;
                this.month = month;
            }

            @Override
            public final b0_2<List<Workout>> execute() throws IOException {
                return cache.apiService.getWorkouts(month).f();
            }
        }
