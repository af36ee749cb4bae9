/*
 * Hands out a new EditProfileInjectorFactory tied to the stored component on each get(); a null
 * component throws NullPointerException.
 */
package app.di;

public final class ProfileProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ProfileProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new EditProfileInjectorFactory();
    }
}
