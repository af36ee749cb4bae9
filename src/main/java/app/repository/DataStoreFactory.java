/*
 * Builds a PersonalTrainerRepository from seven injected providers. Each get call asks every
 * provider once, in constructor order, and returns a new repository. Whether the dependencies
 * themselves are shared depends on what the providers return.
 */
package app.repository;

import data.api.ApiService;

import app.dao.PTScheduleDao;
import app.dao.PersonalTrainerDao;
import app.dao.PersonalTrainerDao2;
import app.dao.PriceDao;

import app.util.AppUtils;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so callers receive an Object and must cast it.
 */
public final class DataStoreFactory implements Provider {

    public final Provider<ApiService> apiServiceProvider;
    public final Provider<PersonalTrainerDao> ptDaoProvider;
    public final Provider<PersonalTrainerDao2> scheduleDaoProvider;
    public final Provider<PTScheduleDao> workoutDaoProvider;
    public final Provider<PriceDao> ptUpdateDaoProvider;
    public final Provider<AppUtils> formatterProvider;
    public final Provider<DataManager> dataManagerProvider;

    public DataStoreFactory(
            final Provider<ApiService> apiServiceProvider,
            final Provider<PersonalTrainerDao> ptDaoProvider,
            final Provider<PersonalTrainerDao2> scheduleDaoProvider,
            final Provider<PTScheduleDao> workoutDaoProvider,
            final Provider<PriceDao> ptUpdateDaoProvider,
            final Provider<AppUtils> formatterProvider,
            final Provider<DataManager> dataManagerProvider) {

        this.apiServiceProvider = apiServiceProvider;
        this.ptDaoProvider = ptDaoProvider;
        this.scheduleDaoProvider = scheduleDaoProvider;
        this.workoutDaoProvider = workoutDaoProvider;
        this.ptUpdateDaoProvider = ptUpdateDaoProvider;
        this.formatterProvider = formatterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public final Object get() {
        // Arguments go by position: ApiService, PersonalTrainerDao, PersonalTrainerDao2,
        // PTScheduleDao, PriceDao, AppUtils, DataManager. Reordering the providers changes which
        // dependency lands in which constructor slot.
        return new PersonalTrainerRepository(
                apiServiceProvider.get(),
                ptDaoProvider.get(),
                scheduleDaoProvider.get(),
                workoutDaoProvider.get(),
                ptUpdateDaoProvider.get(),
                formatterProvider.get(),
                dataManagerProvider.get());
    }
}
