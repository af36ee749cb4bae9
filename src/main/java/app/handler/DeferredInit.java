/*
 * Callable that, when its flag is set, wraps the controller and config in a ControllerTask and
 * passes it, with a fresh TaskSource, to the controller's own executor; call returns null without
 * waiting for the task.
 */
package app.handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import config.Config;

import core.Controller;
import core.ControllerTask;
import core.TaskRunner;
import core.TaskUtils;

import tasks.TaskSource;

public final class DeferredInit implements Callable {
    public final boolean callback;
    public final Config owner;
    public final Controller object;

    @Override
    public final Object call() {
        // With the flag false, call does nothing and still returns null.
        if (this.callback) {
            Controller controller = this.object;
            Config config = this.owner;
            Executor executor = controller.executor;
            ControllerTask task = new ControllerTask(controller, config);
            ExecutorService sharedExecutor = TaskUtils.executor;
            TaskSource taskSource = new TaskSource<>();
            executor.execute(new TaskRunner(task, taskSource));
        }
        return null;
    }

    public DeferredInit(boolean enabled, Controller object, Config owner) {
        this.callback = enabled;
        this.object = object;
        this.owner = owner;
    }
}
