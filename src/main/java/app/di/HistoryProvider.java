package app.di;

/**
 * Each get() returns a new history object from the component.
 */
public final class HistoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public HistoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new VisitsHistoryInjectorFactory();
    }
}
