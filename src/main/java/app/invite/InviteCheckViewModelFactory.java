/*
 * A Provider that builds a fresh view model on every get call from a MeRepository that
 * meRepoProvider supplies. Variant 0 yields an InviteCheckViewModel, and any other value yields a
 * NotificationSettingsViewModel.
 */
package app.invite;

import app.notification.listeners.NotificationSettingsViewModel;
import app.repository.MeRepository;

import javax.inject.Provider;

public final class InviteCheckViewModelFactory implements Provider {
    public final int variant;
    public final Provider meRepoProvider;

    public InviteCheckViewModelFactory(Provider meRepoProvider, int variant) {
        super();
        this.variant = variant;
        this.meRepoProvider = meRepoProvider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                // The cast throws ClassCastException if the injected provider supplies something
                // other than a MeRepository.
                MeRepository meRepository = (MeRepository)this.meRepoProvider.get();
                return new InviteCheckViewModel(meRepository);
            }
            default: {
                MeRepository meRepository = (MeRepository)this.meRepoProvider.get();
                return new NotificationSettingsViewModel(meRepository);
            }
        }
    }
}
