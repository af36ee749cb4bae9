package app.dalnotro;

import javax.inject.Provider;

import app.repository.MeRepository;
import app.repository.PersonalTrainerRepository;
import app.repository.TokenManager;
import app.repository.TrainingRepository;

/**
 * Builds a new DalnoTroViewModel from injected providers; each get() asks every provider
 * again, so it yields a fresh instance with whatever repositories the providers return at that
 * moment, while ViewModelProvider keeps one per store.
 */
public final class DalnoTroViewModelFactory implements Provider {
    public final Provider<TrainingRepository> repoProvider;
    public final Provider<PersonalTrainerRepository> ptRepoProvider;
    public final Provider<MeRepository> meRepoProvider;
    public final Provider<TokenManager> accessTokenRepoProvider;

    public DalnoTroViewModelFactory(Provider<TrainingRepository> repoProvider, Provider<PersonalTrainerRepository> ptRepoProvider,
            Provider<MeRepository> meRepoProvider, Provider<TokenManager> accessTokenRepoProvider) {
        this.repoProvider = repoProvider;
        this.ptRepoProvider = ptRepoProvider;
        this.meRepoProvider = meRepoProvider;
        this.accessTokenRepoProvider = accessTokenRepoProvider;
    }

    @Override
    public final Object get() {
        TrainingRepository repo = repoProvider.get();
        PersonalTrainerRepository ptRepo = ptRepoProvider.get();
        MeRepository meRepo = meRepoProvider.get();
        TokenManager accessTokenRepository = accessTokenRepoProvider.get();
        return new DalnoTroViewModel(repo, ptRepo, meRepo, accessTokenRepository);
    }
}
