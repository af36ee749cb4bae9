/*
 * Abstract scheduler that hands timed work to DefaultScheduler.INSTANCE; subclasses supply the
 * worker thread.
 */
package app.threads;

public abstract class ThreadScheduler extends SchedulerBase {

    public final void scheduleTimed(long time, TaskQueue.WorkerPool workerPool) {
        DefaultScheduler.INSTANCE.schedule(time, workerPool);
    }

    public abstract Thread getWorkerThread();
}
