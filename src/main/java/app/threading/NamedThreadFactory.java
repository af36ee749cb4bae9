/*
 * Creates every thread with the same name and daemon flag. A daemon thread does not keep the JVM
 * alive on its own.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean isDaemon;

    public NamedThreadFactory(String threadName, boolean isDaemon) {
        this.threadName = threadName;
        this.isDaemon = isDaemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // No counter is added, so all threads from one factory have identical names.
        Thread thread = new Thread(runnable, this.threadName);
        thread.setDaemon(this.isDaemon);
        return thread;
    }
}
