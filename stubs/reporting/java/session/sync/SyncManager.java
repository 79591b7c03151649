/* Stand-in for the sessions sync manager (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). There is no reporting backend and session tracking is off (com.instabug.library.y_2), so a sync sends nothing. */
package session.sync;

import app.syncconfig.SyncOptions;

public final class SyncManager {
    public static final SyncManager INSTANCE = new SyncManager();

    private SyncManager() {
    }

    /** Syncs the stored sessions: with no backend there is nothing to send them to. */
    public static void sync(SyncOptions options, boolean immediate) {
    }
}
