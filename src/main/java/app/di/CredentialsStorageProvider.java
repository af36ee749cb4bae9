/*
 * Creates a new AccountFragmentInjectorFactory bound to the stored component on every get(); a
 * null component makes the creation throw NullPointerException.
 */
package app.di;

public final class CredentialsStorageProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public CredentialsStorageProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new AccountFragmentInjectorFactory();
    }
}
