package dashboard2;

import app.repository.MeRepository;
import app.repository.PassesRepository;
import app.repository.PersonalTrainerRepository;
import app.repository.PtUpdateRepository;
import app.repository.CourseHistoryCache;
import app.repository.TokenManager;
import app.repository.WorkoutsCache;

/**
 * Builds a fresh MainViewModel from injected providers each time get is called.
 */
public final class MainViewModelFactory implements o9.a_2 {
    public final o9.a_2<MeRepository> meRepoProvider;
    public final o9.a_2<TokenManager> accessTokenRepoProvider;
    public final o9.a_2<PersonalTrainerRepository>  ptRepoProvider;
    public final o9.a_2<PassesRepository> userPassRepoProvider;
    public final o9.a_2<PtUpdateRepository> ptUpdatesRepoProvider;
    public final o9.a_2<CourseHistoryCache> courseRepoProvider;
    public final o9.a_2<WorkoutsCache> workoutRepoProvider;

    /**
     * Keeps the providers, not their values, so nothing is resolved until get runs.
     */
    public MainViewModelFactory(final o9.a_2<MeRepository> meRepo,
            final o9.a_2<TokenManager> accessTokenRepo,
            final o9.a_2<PersonalTrainerRepository> ptRepo, final o9.a_2<PassesRepository>
            userPassRepo, final o9.a_2<PtUpdateRepository> ptUpdatesRepo,
            final o9.a_2<CourseHistoryCache> courseRepo, final o9.a_2<WorkoutsCache> workoutRepo) {
        this.meRepoProvider = meRepo;
        this.accessTokenRepoProvider = accessTokenRepo;
        this.ptRepoProvider = ptRepo;
        this.userPassRepoProvider = userPassRepo;
        this.ptUpdatesRepoProvider = ptUpdatesRepo;
        this.courseRepoProvider = courseRepo;
        this.workoutRepoProvider = workoutRepo;
    }

    /**
     * Every call pulls each provider again, so one provider returning a new instance per call
     * gives each view model its own dependency.
     */
    @Override
    public final Object get() {
        final MeRepository meRepo = this.meRepoProvider.get();
        final TokenManager accessTokenRepoProvider = this.accessTokenRepoProvider.get();
        final PersonalTrainerRepository ptRepoProvider = this.ptRepoProvider.get();
        final PassesRepository userPassRepoProvider = this.userPassRepoProvider.get();
        final PtUpdateRepository ptUpdatesRepoProvider = this.ptUpdatesRepoProvider.get();
        final CourseHistoryCache courseRepoProvider = this.courseRepoProvider.get();
        final WorkoutsCache workoutRepoProvider = this.workoutRepoProvider.get();

        // The argument order must match the MainViewModel constructor, and several of these are
        // easy to swap: token manager, trainer repository, passes repository, update repository,
        // course cache, then workouts cache.
        return new MainViewModel(meRepo, accessTokenRepoProvider, ptRepoProvider, userPassRepoProvider, ptUpdatesRepoProvider, courseRepoProvider, workoutRepoProvider);
    }
}
