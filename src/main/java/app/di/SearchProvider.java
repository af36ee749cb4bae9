/*
 * Creates a fresh PickLocationInjectorFactory tied to the stored component on each get(); a null
 * component makes that creation throw.
 */
package app.di;

public final class SearchProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public SearchProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new PickLocationInjectorFactory();
    }
}
