package app.di;

/**
 * Each get() returns a new course object from the component.
 */
public final class CourseProvider implements o9.a_2<Object> {
    public final AppComponent component;

    public CourseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new CourseHistoryInjectorFactory();
    }
}
