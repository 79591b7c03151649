/* Stand-in for the reporting library's fatal-hangs cache (declared nowhere in the tree; see README "Stand-ins").
 * Holds the fatal-hang incidents by id in memory; features.TaskDispatcher kind 2 stores an incident here after its upload. */
package fatalhangs;

import java.util.LinkedHashMap;
import java.util.Map;

import crash.report.FatalHangIncident;

public final class FatalHangsCache {
    private static final Map<String, FatalHangIncident> incidents = new LinkedHashMap<>();

    /** Stores the incident under its id, replacing an earlier copy. */
    public static void updateIncident(FatalHangIncident incident) {
        synchronized (incidents) {
            incidents.put(incident.incidentId, incident);
        }
    }

    /** Drops the incident stored under the id. */
    public static void removeIncident(String incidentId) {
        synchronized (incidents) {
            incidents.remove(incidentId);
        }
    }
}
