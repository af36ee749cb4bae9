package app.repository;

import data.api.ApiService;

import app.dao.PTScheduleDao;
import app.dao.PersonalTrainerDao;
import app.dao.PersonalTrainerDao2;
import app.dao.PriceDao;

import app.util.AppUtils;

import o9.a_2;

/**
 * Builds a new PersonalTrainerRepository on each get, pulling each dependency from its provider.
 */
public final class DataStoreFactory implements a_2 {

    public final a_2<ApiService> apiServiceProvider;
    public final a_2<PersonalTrainerDao> ptDaoProvider;
    public final a_2<PersonalTrainerDao2> scheduleDaoProvider;
    public final a_2<PTScheduleDao> workoutDaoProvider;
    public final a_2<PriceDao> ptUpdateDaoProvider;
    public final a_2<AppUtils> formatterProvider;
    public final a_2<DataManager> dataManagerProvider;

    public DataStoreFactory(
            final a_2<ApiService> apiServiceProvider,
            final a_2<PersonalTrainerDao> ptDaoProvider,
            final a_2<PersonalTrainerDao2> scheduleDaoProvider,
            final a_2<PTScheduleDao> workoutDaoProvider,
            final a_2<PriceDao> ptUpdateDaoProvider,
            final a_2<AppUtils> formatterProvider,
            final a_2<DataManager> dataManagerProvider) {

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
        // The order must match the repository constructor; several DAO providers have names that
        // do not match their types.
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
