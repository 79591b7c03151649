/* Stand-in for the holder of the chat replies (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): SdkEventHandler kind 0 refreshes it on a failed sync or a new
 * craft unit; a refresh asks for a chats sync (sync.SyncScheduler, which sends nothing while chats are off). */
package app.events;

public class RepliesHolder {
    public void refresh() {
        sync.SyncScheduler.INSTANCE.schedule();
    }
}
