package app.di;

/**
 * Each get() returns a new storage object created through the component.
 */
public final class CredentialsStorageProvider implements o9.a_2<Object> {
    public final AppComponent component;

    public CredentialsStorageProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new AccountFragmentInjectorFactory();
    }
}
