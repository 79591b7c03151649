/* Stand-in for the chats sync manager (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the callback told when a sync ends (app.chat.ChatEventDispatcher) and whether a sync runs
 * (app.task.BackgroundTask kinds 7 and 26). A failed sync ends the running one and gives the callback the announcement TTL to wait. */
package app.chat;

public class ChatsSyncManager {
    private static ChatsSyncManager instance;

    public final ChatEventDispatcher callback;
    public volatile boolean syncing;

    /** The manager made last is the one getInstance gives (null until one is made). */
    public ChatsSyncManager(ChatEventDispatcher callback) {
        this.callback = callback;
        synchronized (ChatsSyncManager.class) {
            instance = this;
        }
    }

    public static synchronized ChatsSyncManager getInstance() {
        return instance;
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    public void onSyncFailed(ChatEventDispatcher callback) {
        syncing = false;
        try {
            callback.accept(instabug.util.InstabugHelpers.getAnnouncementTtl());
        } catch (Throwable ignored) {
            // the callback's failure leaves the next sync to its schedule
        }
    }
}
