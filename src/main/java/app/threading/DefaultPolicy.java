/*
 * Holds the shared SchedulerPolicy.INSTANCE in a final field.
 */
package app.threading;

import app.util2.SchedulerPolicy;

public final class DefaultPolicy {
    public final SchedulerPolicy schedulerPolicy = SchedulerPolicy.INSTANCE;
}
