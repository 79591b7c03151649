/* Stand-in for the chat sync scheduler of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * Chats are off in the stand-in: a sync asked for sends nothing. */
package sync;

public final class SyncScheduler {
    public static final SyncScheduler INSTANCE = new SyncScheduler();

    private SyncScheduler() {
    }

    public void schedule() {
    }
}
