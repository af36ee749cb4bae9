package app.settings;

import java.util.Objects;

import app.di.AppModule;
import app.repository.MeRepository;

import profile.EditProfileViewModel;
import forgotpassword.ForgotPasswordViewModel;

import net.jalvovel.jalvovel.db.JalvovelDatabase;

/**
 * One provider class for three bindings, selected by id: 0 the forgot-password view model, 1 the
 * edit-profile view model (both from the MeRepository provider), any other id the app's Room
 * database from the module's application.
 */
public final class SimpleViewModelProvider implements javax.inject.Provider {
    public final int id;
    public final Object delegate;

    public SimpleViewModelProvider(Object delegate, int id) {
        this.id = id;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // What delegate is depends on id: a Provider of MeRepository for 0 and 1, the AppModule
        // otherwise. A mismatch throws ClassCastException here, not in the constructor.
        switch (id) {
            case 0:
                return new ForgotPasswordViewModel((MeRepository) ((javax.inject.Provider) delegate).get());
            case 1:
                return new EditProfileViewModel((MeRepository) ((javax.inject.Provider) delegate).get());
            default:
                AppModule module = (AppModule) delegate;
                // A null module fails here with NullPointerException, before the database is
                // built.
                Objects.requireNonNull(module);
                return JalvovelDatabase.create(module.application);
        }
    }
}
