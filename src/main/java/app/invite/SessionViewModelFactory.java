/*
 * A Provider that, on each get call, asks both providers for a MeRepository and a TokenManager,
 * repository first, and builds a new object from the pair. Variant 0 produces a SessionViewModel,
 * and any other value produces a LoginPresenter.
 */
package app.invite;

import app.repository.MeRepository;
import app.repository.TokenManager;

import javax.inject.Provider;

import db.LoginPresenter;

public final class SessionViewModelFactory implements Provider {
    public final int variant;
    public final Provider meRepoProvider;
    public final Provider accessTokenRepoProvider;

    public SessionViewModelFactory(Provider meRepoProvider, Provider accessTokenRepoProvider, int variant) {
        super();
        this.variant = variant;
        this.meRepoProvider = meRepoProvider;
        this.accessTokenRepoProvider = accessTokenRepoProvider;
    }

    @Override
    public final Object get() {
        // Only 0 is special-cased: 1, -1 or 42 all build a LoginPresenter.
        switch (this.variant) {
            case 0: {
                MeRepository meRepository = (MeRepository)this.meRepoProvider.get();
                // The casts throw ClassCastException if a provider supplies the wrong type, before
                // any object is built.
                TokenManager tokenManager = (TokenManager)this.accessTokenRepoProvider.get();
                return new SessionViewModel(meRepository, tokenManager);
            }
            default: {
                MeRepository meRepository = (MeRepository)this.meRepoProvider.get();
                TokenManager tokenManager = (TokenManager)this.accessTokenRepoProvider.get();
                return new LoginPresenter(meRepository, tokenManager);
            }
        }
    }
}
