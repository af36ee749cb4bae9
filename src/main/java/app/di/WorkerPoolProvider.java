/*
 * Returns a fresh DalnoTroFragmentInjectorFactory bound to the held component on every get(); a
 * null component makes that creation throw.
 */
package app.di;

public final class WorkerPoolProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public WorkerPoolProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return component.new DalnoTroFragmentInjectorFactory();
    }
}
