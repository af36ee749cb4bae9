package app.di;

/**
 * Each get() returns a new home object from the component.
 */
public final class HomeProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public HomeProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new DashboardFragmentInjectorFactory();
    }
}
