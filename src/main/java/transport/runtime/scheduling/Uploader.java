/*
 * Drains the stored events of one transport context to its backend, one batch per loop pass. Each
 * store step runs through the SyncGuard as a separate guarded action, and the loop runs as long as
 * HasPendingEventsAction returns true. A batch is sent to the backend registered under the
 * context's backend name, or becomes a fatal-error response when no backend is registered. Status
 * 2 records a failure, schedules a forced retry with attempt + 1 and stops. Any other status
 * records the batch as done, and status 1 also raises the wait time recorded once the loop ends.
 */
package transport.runtime.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import backends.BackendRegistry;
import backends.BackendRequest;
import backends.BackendResponse;
import backends.TransportBackend;
import persistence.EventStore;
import persistence.PersistedEvent;
import synchronization.SyncGuard;
import time.Clock;
import utils.Lists;

public final class Uploader {
    public final Context context;
    public final BackendRegistry backendRegistry;
    public final EventStore eventStore;
    public final Scheduler scheduler;
    public final Executor executor;
    public final SyncGuard guard;
    public final Clock clock;

    public Uploader(Context context, BackendRegistry backendRegistry, EventStore eventStore, Scheduler scheduler, Executor executor, SyncGuard guard, Clock clock) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
    }

    /**
     * `attempt` is used only to number the retry scheduled after a status-2 response.
     */
    public final void upload(TransportContext transportContext, int attempt) {
        // The backend is looked up once before the loop, so every batch in this call goes to the
        // same backend, or to none.
        TransportBackend backend = this.backendRegistry.get(transportContext.getBackendName());
        // This holds the largest wait requested by any status-1 response in this call. It starts
        // at 0 and is also passed to the failure action.
        long nextCallTime = 0L;

        while ((Boolean) this.guard.runGuarded(new HasPendingEventsAction(this, transportContext))) {
            Iterable events = (Iterable) this.guard.runGuarded(new LoadPendingEventsAction(this, transportContext));
            // An empty batch ends the call early, and in that case no next-call time is recorded.
            if (!events.iterator().hasNext()) {
                return;
            }

            BackendResponse response;
            // With no registered backend, the batch is not sent anywhere and takes the non-retry
            // path below.
            if (backend == null) {
                Lists.debug("Uploader", "Unknown backend for %s, deleting event batch for it...", transportContext);
                response = BackendResponse.fatalError();
            } else {
                ArrayList list = new ArrayList<>();
                for (PersistedEvent event : (Iterable<PersistedEvent>) events) {
                    list.add(event.getEvent());
                }

                byte[] extras = transportContext.getExtras();
                // The batch is the unwrapped events plus the context's extras. The third request
                // argument is null.
                response = backend.send(new BackendRequest(list, extras, null));
            }

            // status 2: keep the batch and reschedule with the next attempt number
            if (response.getStatus() == 2) {
                this.guard.runGuarded(new RecordFailureAction(this, events, transportContext, nextCallTime));
                this.scheduler.scheduleWithAttempt(transportContext, attempt + 1, true);
                return;
            }

            // Every status other than 2 goes through the success action, including the fatal-error
            // response built above.
            this.guard.runGuarded(new RecordSuccessAction(this, events));
            if (response.getStatus() == 1) {
                // For example, batches reporting waits of 500 ms and 2000 ms leave nextCallTime at
                // 2000.
                nextCallTime = Math.max(nextCallTime, response.getNextRequestWaitMillis());
            }
        }

        // This is reached only when the guarded check returns false. An early return above skips
        // it.
        this.guard.runGuarded(new RecordNextCallTimeAction(this, transportContext, nextCallTime));
    }
}
