/* Stand-in for the bug-report library's shared lock (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package sync;

public final class SyncLocks {

    private static final Object LOCK = new Object();

    private SyncLocks() {
    }

    public static Object getLock() {
        return LOCK;
    }
}
