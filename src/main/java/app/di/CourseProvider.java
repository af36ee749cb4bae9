/*
 * Hands out a new CourseHistoryInjectorFactory tied to the held component on every get(); a null
 * component throws NullPointerException there.
 */
package app.di;

public final class CourseProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public CourseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new CourseHistoryInjectorFactory();
    }
}
