package app.di;

/**
 * Each get() returns a new main object from the component.
 */
public final class MainProvider implements o9.a_2<Object> {
    public final AppComponent component;

    public MainProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new MainActivityInjectorFactory();
    }
}
