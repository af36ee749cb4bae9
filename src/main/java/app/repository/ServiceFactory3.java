/*
 * A javax.inject.Provider whose kind picks what get builds: 0 builds a PassesRepository and any
 * other value builds an EditWorkoutViewModel. The three providers supply the constructor arguments
 * in order, so their types must match the chosen kind or a cast throws ClassCastException.
 */
package app.repository;

import app.calendar.EditWorkoutViewModel;
import app.dao.UserPassDao;
import data.api.ApiService;
import javax.inject.Provider;

public final class ServiceFactory3 implements javax.inject.Provider {
  public final int kind;
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;

  @Override
  public final Object get() {
    switch(kind) {
      case 0: {
        return new PassesRepository((ApiService)firstProvider.get(), (UserPassDao)secondProvider.get(), (DataManager)thirdProvider.get());
      }
      default: {
        return new EditWorkoutViewModel((WorkoutsCache)firstProvider.get(), (MeRepository)secondProvider.get(), (TokenManager)thirdProvider.get());
      }
    }
  }

  public ServiceFactory3(Provider firstProvider, Provider secondProvider, Provider thirdProvider,
      int kind) {
    this.kind = kind;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }
}
