/* Stand-in for the store of migrated termination incidents (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * it keeps nothing beyond memory. */
package app.termination;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.incident.TerminationIncident;

public final class IncidentsStore {
    public final List<TerminationIncident> incidents = new ArrayList<>();

    public synchronized void insert(Context context, TerminationIncident incident) {
        incidents.add(incident);
    }
}
