/*
 * Contract for scheduling an upload of a transport context, with or without a force flag.
 */
package transport.runtime.scheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface Scheduler {
    void schedule(TransportContext transportContext, int attempt);

    void scheduleWithAttempt(TransportContext transportContext, int attempt, boolean force);
}
