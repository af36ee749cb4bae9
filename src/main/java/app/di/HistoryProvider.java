package app.di;

/**
 * Each get() returns a new history object from the component.
 */
public final class HistoryProvider implements o9.a_2<Object> {
    public final AppComponent component;

    public HistoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new VisitsHistoryInjectorFactory();
    }
}
