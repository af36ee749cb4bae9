/*
 * Builds a new MainViewModel on each call to get. It asks each of its seven injected providers for
 * an instance and passes them to the constructor in a fixed order. The constructor only stores the
 * providers, so nothing is resolved until get runs. Whether two calls share repository instances
 * depends on the providers, not on this factory.
 */
package dashboard2;

import app.repository.MeRepository;
import app.repository.PassesRepository;
import app.repository.PersonalTrainerRepository;
import app.repository.PtUpdateRepository;
import app.repository.CourseHistoryCache;
import app.repository.TokenManager;
import app.repository.WorkoutsCache;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to
 * MainViewModel.
 */
public final class MainViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<MeRepository> meRepoProvider;
    public final javax.inject.Provider<TokenManager> accessTokenRepoProvider;
    public final javax.inject.Provider<PersonalTrainerRepository>  ptRepoProvider;
    public final javax.inject.Provider<PassesRepository> userPassRepoProvider;
    public final javax.inject.Provider<PtUpdateRepository> ptUpdatesRepoProvider;
    public final javax.inject.Provider<CourseHistoryCache> courseRepoProvider;
    public final javax.inject.Provider<WorkoutsCache> workoutRepoProvider;

    public MainViewModelFactory(final javax.inject.Provider<MeRepository> meRepo,
            final javax.inject.Provider<TokenManager> accessTokenRepo,
            final javax.inject.Provider<PersonalTrainerRepository> ptRepo, final javax.inject.Provider<PassesRepository>
            userPassRepo, final javax.inject.Provider<PtUpdateRepository> ptUpdatesRepo,
            final javax.inject.Provider<CourseHistoryCache> courseRepo, final javax.inject.Provider<WorkoutsCache> workoutRepo) {
        this.meRepoProvider = meRepo;
        this.accessTokenRepoProvider = accessTokenRepo;
        this.ptRepoProvider = ptRepo;
        this.userPassRepoProvider = userPassRepo;
        this.ptUpdatesRepoProvider = ptUpdatesRepo;
        this.courseRepoProvider = courseRepo;
        this.workoutRepoProvider = workoutRepo;
    }

    @Override
    public final Object get() {
        // The providers are called in field order before construction; if any provider throws, no
        // view model is built.
        final MeRepository meRepo = this.meRepoProvider.get();
        final TokenManager accessTokenRepoProvider = this.accessTokenRepoProvider.get();
        final PersonalTrainerRepository ptRepoProvider = this.ptRepoProvider.get();
        final PassesRepository userPassRepoProvider = this.userPassRepoProvider.get();
        final PtUpdateRepository ptUpdatesRepoProvider = this.ptUpdatesRepoProvider.get();
        final CourseHistoryCache courseRepoProvider = this.courseRepoProvider.get();
        final WorkoutsCache workoutRepoProvider = this.workoutRepoProvider.get();

        // Argument order must match MainViewModel's constructor: me, token, trainer, passes,
        // updates, courses, then workouts. All seven types differ, so the compiler rejects any
        // swap.
        return new MainViewModel(meRepo, accessTokenRepoProvider, ptRepoProvider, userPassRepoProvider, ptUpdatesRepoProvider, courseRepoProvider, workoutRepoProvider);
    }
}
