/*
 * Creates a new PtInfoInjectorFactory tied to the stored component on each get() call; a null
 * component makes that creation throw.
 */
package app.di;

public final class PersonalTrainerProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public PersonalTrainerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new PtInfoInjectorFactory();
    }
}
