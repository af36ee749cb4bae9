package app.di;

/**
 * Each get() returns a new me-repository object from the component.
 */
public final class MeRepositoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public MeRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new FirebaseServiceInjectorFactory();
    }
}
