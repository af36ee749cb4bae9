/*
 * Builds one of two objects from three untyped providers, chosen by providerType: 0 gives a
 * VisitHistorySyncer and any other value gives a PtScheduleManager. What each provider slot must
 * supply depends on the type, so the creator must order them to match that branch's casts.
 */
package app.repository;

import app.dao.VisitHistoryDao;
import data.api.ApiService;
import info.PtScheduleManager;
import javax.inject.Provider;

public final class ServiceProvider implements Provider {
  public final Provider thirdProvider;

  public final Provider secondProvider;

  public final Provider firstProvider;

  public final int providerType;

  public ServiceProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider,
      int providerType) {
    super();
    this.providerType = providerType;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override public Object get() {
    switch (providerType) {
      case 0:
        // The slots hold the API service, the visit history DAO and the DataManager, in that
        // order. A mismatched provider fails with ClassCastException at get(), not at
        // construction.
        return new VisitHistorySyncer((ApiService) firstProvider.get(),
            (VisitHistoryDao) secondProvider.get(), (DataManager) thirdProvider.get());

      default:
        // The slots hold the trainer repository, the MeRepository and the TokenManager, in that
        // order, and a new instance is built on every call.
        return new PtScheduleManager((PersonalTrainerRepository) firstProvider.get(),
            (MeRepository) secondProvider.get(), (TokenManager) thirdProvider.get());
    }
  }
}
