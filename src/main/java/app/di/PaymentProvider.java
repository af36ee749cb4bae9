/*
 * Hands out a new TrainerInfoInjectorFactory bound to the held component on every get(); a null
 * component throws NullPointerException there.
 */
package app.di;

public final class PaymentProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public PaymentProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new TrainerInfoInjectorFactory();
    }
}
