/* Stand-in for the bug-report library's v3 session sync result (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): what app.diagnostics2.EventBus carries to app.continuation.SessionReplayManager2; uuids are the sessions it is about. */
package app.sync;

import java.util.List;

public abstract class SyncResult {
    public final List uuids;

    protected SyncResult(List uuids) {
        this.uuids = uuids;
    }
}
