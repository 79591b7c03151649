/* Stand-in for the bug-report library's v3 session sync result (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the sessions in uuids are to be deleted. */
package app.sync;

import java.util.List;

public final class SyncDelete extends SyncResult {

    public SyncDelete(List uuids) {
        super(uuids);
    }
}
