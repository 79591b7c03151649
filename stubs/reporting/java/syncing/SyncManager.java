/* Stand-in for a sync manager of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"):
 * the one whose sync app.dispatch.DispatchRunnable kind 11 runs. */
package syncing;

public interface SyncManager {
    void sync();
}
