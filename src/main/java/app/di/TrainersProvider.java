/*
 * Creates a new TrainersFragmentInjectorFactory tied to the stored component on each get(); a null
 * component throws NullPointerException there.
 */
package app.di;

public final class TrainersProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public TrainersProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new TrainersFragmentInjectorFactory();
    }
}
