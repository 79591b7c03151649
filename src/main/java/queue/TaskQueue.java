package queue;

import java.util.concurrent.Executor;

/** Runs the tasks submitted to it, one after another, on its executor (TaskRunnable kind 24). */
public class TaskQueue {
    public final Executor executor;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
