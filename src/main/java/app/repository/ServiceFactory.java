/*
 * Provider that builds one of three repository types from two other providers, chosen by the type
 * code given at construction. Type 0 builds a TokenManager from a token store and an ApiService.
 * Type 1 builds a TrainingRepository, and any other value builds a GeoRepository. Each get call
 * builds a new instance.
 */
package app.repository;

import javax.inject.Provider;

import data.api.ApiService;
import geo.GeoRepository;

public final class ServiceFactory implements Provider {

  public final Provider firstProvider;

  public final Provider secondProvider;
  public final int type;

    public ServiceFactory(final Provider firstProvider, final Provider secondProvider, final int type) {
        super();
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
}

  @Override
  public Object get() {
    // The providers' results are cast to the types each constructor expects, so firstProvider must
    // yield an AuthTokenStore for type 0 and an ApiService otherwise.
    switch (type) {
      case 0:
        return new TokenManager(
                (AuthTokenStore) firstProvider.get(), (ApiService) secondProvider.get());
      case 1:
        return new TrainingRepository((ApiService) firstProvider.get(), (DataManager) secondProvider.get());
      default:
        return new GeoRepository((ApiService) firstProvider.get(), (DataManager) secondProvider.get());
    }
  }

}
