/* Stand-in for the reporting library's bug repository (core of the embedded reporting library, declared nowhere in the
 * tree; see README "Stand-ins"): deletes a bug's row through the bug store (app.bugs.BugStore, bugs_table). */
package app.bugstore;

import app.bugs.BugStore;

public final class BugRepository {
    public final BugStore store;

    public BugRepository(BugStore store) {
        this.store = store;
    }

    public void deleteBug(String bugId) {
        store.deleteBugReport(bugId);
    }
}
