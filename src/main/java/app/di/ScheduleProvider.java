/*
 * Returns a new PtScheduleInjectorFactory bound to the held component on every get(); a null
 * component throws NullPointerException there.
 */
package app.di;

public final class ScheduleProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ScheduleProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new PtScheduleInjectorFactory();
    }
}
