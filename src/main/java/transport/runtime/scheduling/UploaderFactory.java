/*
 * Provider that assembles an Uploader from six injected providers and one fixed clock provider.
 * The clock always comes from ClockProvider.InstanceHolder.INSTANCE and cannot be injected. Each
 * get() asks every provider for a value and builds a new Uploader, so whether collaborators are
 * shared depends on those providers.
 */
package transport.runtime.scheduling;

import android.content.Context;

import java.util.concurrent.Executor;

import backends.BackendRegistry;
import javax.inject.Provider;
import persistence.EventStore;
import synchronization.SyncGuard;
import time.Clock;
import time.ClockProvider;

public final class UploaderFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<BackendRegistry> backendRegistryProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<SyncGuard> guardProvider;
    public final Provider<Clock> clockProvider;

    /**
     * The raw Provider parameters are stored in typed fields unchecked. A provider of the wrong
     * type fails only when get() assigns its value.
     */
    public UploaderFactory(Provider contextProvider, Provider backendRegistryProvider, Provider eventStoreProvider, Provider schedulerProvider, Provider executorProvider, Provider guardProvider) {
        ClockProvider clockProvider = ClockProvider.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        BackendRegistry backendRegistry = this.backendRegistryProvider.get();
        EventStore eventStore = this.eventStoreProvider.get();
        Scheduler scheduler = this.schedulerProvider.get();
        Executor executor = this.executorProvider.get();
        SyncGuard guard = this.guardProvider.get();
        Clock clock = this.clockProvider.get();
        return new Uploader(context, backendRegistry, eventStore, scheduler, executor, guard, clock);
    }
}
