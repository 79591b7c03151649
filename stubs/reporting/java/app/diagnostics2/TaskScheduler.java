/* Stand-in for part of the embedded reporting library's core: the scheduler of the library's background tasks (declared nowhere in the tree; see README "Stand-ins"). */
package app.diagnostics2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** shared: the one scheduler; schedule runs the task on its background thread, and the handle's dispose cancels it. */
public final class TaskScheduler {
    public static final TaskScheduler shared = new TaskScheduler();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public d7.d_2 schedule(Runnable task) {
        Future<?> future = executor.submit(task);
        return () -> future.cancel(true);
    }
}
