/*
 * Creates a new ChatInjectorFactory tied to the held component on each get(); a null component
 * throws NullPointerException.
 */
package app.di;

public final class ChatProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ChatProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new ChatInjectorFactory();
    }
}
