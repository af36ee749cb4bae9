/*
 * Holds the executor, event store, scheduler and synchronization guard given to its constructor.
 * The store and guard types come from the com.google.android.datatransport packages, not from the
 * local persistence and synchronization ones.
 */
package transport.runtime.scheduling;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class WorkInitializer {
    public final Executor executor;
    public final EventStore eventStore;
    public final Scheduler scheduler;
    public final SynchronizationGuard guard;

    public WorkInitializer(Executor executor, EventStore eventStore, Scheduler scheduler, SynchronizationGuard guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
