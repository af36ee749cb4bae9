/*
 * Returns a new NotificationSettingsInjectorFactory bound to the held component on every get(); a
 * null component makes that creation throw NullPointerException.
 */
package app.di;

public final class NotificationsProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public NotificationsProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new NotificationSettingsInjectorFactory();
    }
}
