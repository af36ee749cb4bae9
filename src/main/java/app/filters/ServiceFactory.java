/*
 * Builds one of four objects on each get call. The kind fixed at construction chooses which one,
 * and the two constructor arguments come from the first and second providers in that order.
 */
package app.filters;

import geo.GeoRepository;
import eb.PlacesRepository;
import info.PTInfoViewModel;
import app.repository.MeRepository;
import app.repository.PersonalTrainerRepository;
import app.repository.TokenManager;

public final class ServiceFactory implements javax.inject.Provider {
  public final int kind;
  public final javax.inject.Provider first;
  public final javax.inject.Provider second;

  /**
   * The kind decides how first and second are cast. Kind 0 expects a geo repository and a trainer
   * repository, kinds 1 and every other value a me-repository and a token manager, and kind 2 a
   * trainer repository and a token manager. A mismatched provider fails with ClassCastException
   * inside get.
   */
  public ServiceFactory(javax.inject.Provider first, javax.inject.Provider second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object get() {
    // Nothing is cached, so every call returns a new instance.
    switch (this.kind) {
      case 0 -> {
        GeoRepository geoRepository = (GeoRepository) this.first.get();
        PersonalTrainerRepository trainerRepository = (PersonalTrainerRepository) this.second.get();
        return new PlacesViewModel(geoRepository, trainerRepository);
      }
      case 1 -> {
        MeRepository meRepository = (MeRepository) this.first.get();
        TokenManager tokenManager = (TokenManager) this.second.get();
        return new PlacesRepository(meRepository, tokenManager);
      }
      case 2 -> {
        PersonalTrainerRepository trainerRepository = (PersonalTrainerRepository) this.first.get();
        TokenManager tokenManager = (TokenManager) this.second.get();
        return new PTInfoViewModel(trainerRepository, tokenManager);
      }
      // Any kind other than 0, 1 or 2 builds the registration view model.
      default -> {
        MeRepository meRepository = (MeRepository) this.first.get();
        TokenManager tokenManager = (TokenManager) this.second.get();
        return new registration.PersonalTrainerRepository(meRepository, tokenManager);
      }
    }
  }
}
