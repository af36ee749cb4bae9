package app.di;

/**
 * Each get() returns a new home object from the component.
 */
public final class HomeProvider implements o9.a_2<Object> {
    public final AppComponent component;

    public HomeProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new DashboardFragmentInjectorFactory();
    }
}
