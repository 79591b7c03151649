/* Stand-in for the bug recorder (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the bug store kept to be persisted when the session ends (SdkEventHandler kind 7).
 * Nothing in the tree hands it a store yet. */
package app.bugrecording;

import app.bugs.BugStore;

public final class BugRecorder {
    public static final BugRecorder INSTANCE = new BugRecorder();

    private volatile BugStore bugStoreToBePersisted;

    private BugRecorder() {
    }

    public BugStore getBugStoreToBePersisted() {
        return bugStoreToBePersisted;
    }

    public void reset() {
        bugStoreToBePersisted = null;
    }
}
