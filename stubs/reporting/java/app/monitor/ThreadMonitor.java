/* Stand-in for the reporting library's thread monitor (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.task.BackgroundTask kind 25 starts it when bug reporting is on.
 * The stand-in core collects no thread data (see com.instabug.library.y_2), so starting it watches nothing. */
package app.monitor;

public final class ThreadMonitor {
    private static final ThreadMonitor INSTANCE = new ThreadMonitor();

    public static ThreadMonitor getInstance() {
        return INSTANCE;
    }

    public static void start() {
    }
}
