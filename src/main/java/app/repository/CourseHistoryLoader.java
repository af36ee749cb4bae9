/*
 * Fetches the course history from the api and mirrors it in the course table through the shared
 * CourseHistoryCache. isCacheValid decides whether a network fetch is due. save replaces the
 * cached rows and stamps the time, and load reads the rows back.
 */
package app.repository;

import java.io.IOException;
import java.util.List;

import net.jalvovel.jalvovel.entity.Course;

import oc.b0_2;

public final class CourseHistoryLoader implements DataManager.CacheableCall {
            public final CourseHistoryCache cache;
            public final boolean forceRefresh;
            public final int limit;
            public final int offset;

            @Override
            public final boolean isCacheValid() {
                // A forced refresh reports true at once; otherwise the result is true only after
                // more than ttl ms since the last save, e.g. saved at t and checked at t + 10001.
                if (forceRefresh) {
                    return true;
                }
                return System.currentTimeMillis() > cache.lastUpdated + cache.ttl;
            }

            @Override
            public final void save(Object data) {
                List<Course> courses =  (List<Course>) data;
                // Deleting first makes the table hold exactly the latest response rather than a
                // merge.
                cache.dao.deleteAll();
                cache.dao.insertAll(courses);
                cache.lastUpdated = System.currentTimeMillis();
            }

            @Override
            public final Object load() {
                return cache.dao.getAll();
            }

            public CourseHistoryLoader(CourseHistoryCache cache, boolean forceRefresh, int limit) {
                super();

                this.cache = cache;
                this.forceRefresh = forceRefresh;
                this.limit = limit;
                // The offset is always 0, so only the first limit items are requested.
                this.offset = 0;
            }

            @Override
            public final b0_2<List<Course>> execute() throws IOException {
                return cache.apiService.getCoursesHistory(limit, offset).f();
            }
        }
