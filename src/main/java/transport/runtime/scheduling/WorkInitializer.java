package transport.runtime.scheduling;

import java.util.concurrent.Executor;

import persistence.EventStore;
import synchronization.SyncGuard;

/**
 * Holds the executor, store, scheduler and guard; the constructor only stores them.
 */
public final class WorkInitializer {
    public final Executor executor;
    public final EventStore eventStore;
    public final Scheduler scheduler;
    public final SyncGuard guard;

    public WorkInitializer(Executor executor, EventStore eventStore, Scheduler scheduler, SyncGuard guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
