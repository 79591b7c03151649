/* Stand-in for the bug-report library's lifecycle monitor (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). app.dispatch2.FragmentLifecycleReporter makes sure the one instance exists after a fragment resumes; nothing in the tree reads more of it. */
package monitor;

public final class LifecycleMonitor {
    private static LifecycleMonitor instance;

    private LifecycleMonitor() {
    }

    public static synchronized LifecycleMonitor getInstance() {
        if (instance == null) {
            instance = new LifecycleMonitor();
        }
        return instance;
    }
}
