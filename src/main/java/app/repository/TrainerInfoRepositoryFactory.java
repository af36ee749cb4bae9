/*
 * Provider that builds a TrainerInfoRepository, pulling the API service, trainer info DAO and
 * DataManager from its three providers on each get. Every call returns a new repository, so
 * repositories from separate calls do not share save-time caches.
 */
package app.repository;

import javax.inject.Provider;

import app.dao.TrainerInfoDao;
import data.api.ApiService;

public final class TrainerInfoRepositoryFactory implements Provider<Object> {

  public final Provider<ApiService> apiServiceProvider;
  public final Provider<TrainerInfoDao> trainerInfoDaoProvider;
  public final Provider<DataManager> dataManagerProvider;

  public TrainerInfoRepositoryFactory(
          Provider<ApiService> apiServiceProvider,
          Provider<TrainerInfoDao> trainerInfoDaoProvider,
          Provider<DataManager> dataManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.trainerInfoDaoProvider = trainerInfoDaoProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object get() {
    return new TrainerInfoRepository(
         apiServiceProvider.get(),
        trainerInfoDaoProvider.get(),
        dataManagerProvider.get());
  }
}
