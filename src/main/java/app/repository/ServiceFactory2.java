/*
 * Serves as a raw Provider for three kinds of dependency; the id fixed at construction decides
 * which object each get builds. The four-argument constructor is for ids 0 and 1 and needs third
 * to be a Provider. The three-argument constructor fixes id 2 and stores the module as third,
 * which the default branch never reads.
 */
package app.repository;

import android.content.Context;

import data.api.ApiService;

import app.dao.CourseDao;
import app.dao.WorkoutDao;

import app.di.AppModule;

import app.util.AppUtils;
import app.util.FormatUtil;

import javax.inject.Provider;

// Builds one of several objects, chosen by id: 0 course history cache, 1 workouts cache, else app utils
public final class ServiceFactory2 implements Provider {
    public final int id;
    public final Provider first;
    public final Provider second;
    public final Object third;

    public ServiceFactory2(Provider first, Provider second, Provider third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ServiceFactory2(AppModule module, Provider contextProvider, Provider formatUtilProvider) {
        this.id = 2;
        this.third = module;
        this.first = contextProvider;
        this.second = formatUtilProvider;
    }

    @Override
    public final Object get() {
        // Each get builds a new object; nothing is kept between calls.
        switch (id) {
            case 0: {
                ApiService apiService = (ApiService) first.get();
                CourseDao dao = (CourseDao) second.get();
                // third is cast to Provider here, so a non-Provider with id 0 or 1 throws
                // ClassCastException on get.
                DataManager dataManager = (DataManager) ((Provider) third).get();
                return new CourseHistoryCache(apiService, dao, dataManager);
            }
            case 1: {
                ApiService apiService = (ApiService) first.get();
                WorkoutDao dao = (WorkoutDao) second.get();
                DataManager dataManager = (DataManager) ((Provider) third).get();
                return new WorkoutsCache(apiService, dao, dataManager);
            }
            default: {
                // Any id other than 0 or 1 lands here, with first read as a Context provider and
                // second as a FormatUtil provider.
                Context context = (Context) first.get();
                FormatUtil formatUtil = (FormatUtil) second.get();
                return new AppUtils(context, formatUtil);
            }
        }
    }
}
