/*
 * Creates a fresh SubscriptionHistoryInjectorFactory tied to the stored component on each get(); a
 * null component throws NullPointerException.
 */
package app.di;

public final class PassesProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public PassesProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new SubscriptionHistoryInjectorFactory();
    }
}
