/*
 * Hands out a new EditWorkoutInjectorFactory tied to the stored component on each get(); a null
 * component throws NullPointerException there.
 */
package app.di;

public final class WorkoutProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public WorkoutProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new EditWorkoutInjectorFactory();
    }
}
