/* Stand-in for the reporting library's background pool (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): runs a task off the calling thread, on the tree's
 * background executor. */
package app.tasks2;

public final class ThreadPool {
    private ThreadPool() {
    }

    public static void execute(Runnable task) {
        com.instabug.library.util.threading.BackgroundExecutor.execute(task);
    }
}
