/* Stand-in for the sessions syncer (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.dispatch.CoreTask's default kind syncs the
 * stored sessions through it. There is no reporting backend and session tracking is off (see session.sync.SyncManager): nothing is sent. */
package syncing;

public final class SessionSyncHelper {
    private SessionSyncHelper() {
    }

    public static void run() {
    }
}
