/*
 * Creates a new EditBookedTrainingInjectorFactory bound to the held component on every get(); a
 * null component makes the creation throw.
 */
package app.di;

public final class PtEnrolProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public PtEnrolProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new EditBookedTrainingInjectorFactory();
    }
}
