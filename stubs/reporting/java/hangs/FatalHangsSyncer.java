/* Stand-in name for the fatal hangs sync manager as app.dispatch.DispatchRunnable kind 6 runs it (see README "Stand-ins"):
 * fatalhangs.FatalHangsSyncManager implements it. */
package hangs;

public interface FatalHangsSyncer {
    void sync();
}
