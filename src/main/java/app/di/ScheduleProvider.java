package app.di;

/**
 * Each get() returns a new schedule object through the component.
 */
public final class ScheduleProvider implements o9.a_2<Object> {
    public final AppComponent component;

    public ScheduleProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new PtScheduleInjectorFactory();
    }
}
