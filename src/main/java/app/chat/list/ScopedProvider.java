package app.chat.list;

import java.util.Objects;

import app.di.AppModule;
import app.repository.ChatRepository;
import app.repository.PassesRepository;

import dashboard.PassesViewModel;

/**
 * One provider class for three bindings, selected by id: 0 the chat view model, 1 the passes
 * view model, any other id the application context from the module.
 */
public final class ScopedProvider implements javax.inject.Provider {
    public final int id;
    public final Object delegate;

    public ScopedProvider(Object delegate, int id) {
        this.id = id;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Ids 0 and 1 need a provider as delegate, any other id an AppModule.
        switch (id) {
            case 0:
                return new ChatViewModel((ChatRepository) ((javax.inject.Provider) delegate).get());
            case 1:
                return new PassesViewModel((PassesRepository) ((javax.inject.Provider) delegate).get());
            default:
                AppModule module = (AppModule) delegate;
                Objects.requireNonNull(module);
                return module.application;
        }
    }
}
