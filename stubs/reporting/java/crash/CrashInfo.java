/* Stand-in name for the fatal hangs sync manager as app.dispatch.FatalHangController hands it to DispatchRunnable kind 6 (see README "Stand-ins"):
 * fatalhangs.FatalHangsSyncManager implements it. */
package crash;

public interface CrashInfo extends hangs.FatalHangsSyncer {
}
