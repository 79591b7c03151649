/* Stand-in for the options of a sessions sync (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): whether the sync is forced. */
package app.syncconfig;

public final class SyncOptions {
    public final boolean force;

    public SyncOptions(boolean force) {
        this.force = force;
    }
}
