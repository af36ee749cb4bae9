/*
 * Hands out a new MyCalendarFragmentInjectorFactory bound to the held component on every get(); a
 * null component throws NullPointerException there.
 */
package app.di;

public final class CalendarProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public CalendarProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new MyCalendarFragmentInjectorFactory();
    }
}
