/*
 * Hands out a new FiltersInjectorFactory bound to the held component on every get(); a null
 * component throws NullPointerException there.
 */
package app.di;

public final class SettingsProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public SettingsProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new FiltersInjectorFactory();
    }
}
