/* Stand-in for the reporting library's fatal-hangs sync manager (declared nowhere in the tree; see README "Stand-ins").
 * features.TaskDispatcher kind 2 hands it an incident whose report was uploaded; with the logs upload of the library
 * not in the tree, the synced incident is dropped from the cache. */
package fatalhangs;

import crash.report.FatalHangIncident;

public final class FatalHangsSyncManager {
    public final FatalHangsCache cache = new FatalHangsCache();

    public void onIncidentSynced(FatalHangIncident incident) {
        FatalHangsCache.removeIncident(incident.incidentId);
    }
}
