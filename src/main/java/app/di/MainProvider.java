package app.di;

/**
 * Each get() returns a new main object from the component.
 */
public final class MainProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public MainProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new MainActivityInjectorFactory();
    }
}
