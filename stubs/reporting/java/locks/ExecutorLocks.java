/* Stand-in for the lock of the reporting library's executors (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the executor manager's executors are read under it. */
package locks;

public final class ExecutorLocks {
    public static final Object lock = new Object();

    private ExecutorLocks() {
    }
}
