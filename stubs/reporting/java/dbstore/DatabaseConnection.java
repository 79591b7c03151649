/* Stand-in for the reporting library's database work queue (declared nowhere in the tree; see README "Stand-ins"): the work enqueued
 * runs, once started, in the order it was enqueued, on a background thread. */
package dbstore;

import java.util.ArrayList;
import java.util.List;

import storage.Executable;

public final class DatabaseConnection {
    private final List<Executable> tasks = new ArrayList<>();

    public static DatabaseConnection create() {
        return new DatabaseConnection();
    }

    public synchronized void enqueue(Executable task) {
        tasks.add(task);
    }

    /** Runs the work enqueued so far, one task after the other, off the caller's thread. */
    public synchronized void start() {
        final List<Executable> pending = new ArrayList<>(tasks);
        tasks.clear();
        com.instabug.library.util.threading.c_2.k(new Runnable() {
            @Override
            public void run() {
                for (Executable task : pending) {
                    task.run();
                }
            }
        });
    }
}
