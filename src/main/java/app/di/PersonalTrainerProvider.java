package app.di;

/**
 * Each get() returns a new personal-trainer object from the component.
 */
public final class PersonalTrainerProvider implements o9.a_2<Object> {
    public final AppComponent component;

    public PersonalTrainerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new PtInfoInjectorFactory();
    }
}
