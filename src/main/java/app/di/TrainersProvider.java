package app.di;

/**
 * Each get() builds a new trainers object through the component.
 */
public final class TrainersProvider implements o9.a_2<Object> {
    public final AppComponent component;

    public TrainersProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new TrainersFragmentInjectorFactory();
    }
}
