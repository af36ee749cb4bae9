/*
 * Returns a fresh InfoFragmentInjectorFactory bound to the held component on every get(); a null
 * component throws NullPointerException there.
 */
package app.di;

public final class PricesProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public PricesProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new InfoFragmentInjectorFactory();
    }
}
