/* Stand-in for the bug-report library's pending clean-up work (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the tasks still queued for the current report, cancelled and dropped when bug reporting is disabled. */
package cleanup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public final class CleanupTasks {

    public final List<Future<?>> tasks = new ArrayList<>();

    public synchronized void cancelAll() {
        for (Future<?> task : tasks) {
            task.cancel(true);
        }
    }

    public synchronized void clear() {
        tasks.clear();
    }
}
