/* Stand-in for the reporting library's fatal-hangs sync manager (declared nowhere in the tree; see README "Stand-ins").
 * features.TaskDispatcher kind 2 hands it an incident whose report was uploaded; with the logs upload of the library
 * not in the tree, the synced incident is dropped from the cache. */
package fatalhangs;

import crash.report.FatalHangIncident;

public final class FatalHangsSyncManager implements crash.CrashInfo {
    public final FatalHangsCache cache = new FatalHangsCache();

    /**
     * Sends the stored fatal hangs (app.dispatch.DispatchRunnable kind 6). The library's upload of fatal hangs is not in the
     * tree, so, as every sending feature of this stand-in core, it reports itself off and sends nothing.
     */
    @Override
    public void sync() {
        logging.AccessUtils.logDebug("IBG-CR", "Fatal hangs sync is off in this build");
    }

    public void onIncidentSynced(FatalHangIncident incident) {
        FatalHangsCache.removeIncident(incident.incidentId);
    }
}
