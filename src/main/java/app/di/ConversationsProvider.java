/*
 * Returns a fresh ConversationsInjectorFactory bound to the stored component on every get() call;
 * a null component makes that creation throw.
 */
package app.di;

public final class ConversationsProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ConversationsProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new ConversationsInjectorFactory();
    }
}
