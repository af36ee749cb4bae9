package app.di;

/**
 * Each get() returns a new login object from the component.
 */
public final class LoginProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public LoginProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new LoginInjectorFactory();
    }
}
