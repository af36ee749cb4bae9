package app.ptupdates;

import app.repository.PtUpdateRepository;

import updates.PtUpdatesViewModel;

/**
 * Builds a new trainer-updates view model from the PtUpdateRepository provider on each get.
 */
public final class PtUpdatesViewModelProvider implements javax.inject.Provider {
    public final javax.inject.Provider repositoryProvider;

    public PtUpdatesViewModelProvider(javax.inject.Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // A new view model on every call, with the repository fetched from its provider at that
        // moment, so the repository provider's scope decides whether view models share one.
        return new PtUpdatesViewModel((PtUpdateRepository) repositoryProvider.get());
    }
}
