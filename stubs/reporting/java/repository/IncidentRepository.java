/* Stand-in for part of the embedded reporting library's core: the store of termination incidents (declared nowhere in the tree; see README "Stand-ins"). */
package repository;

import app.incident.TerminationIncident;

public interface IncidentRepository {
    /** Stores the incident as it now is (app.instabug.core.CompositeCallback.onSyncComplete, after its priority changed). */
    void save(TerminationIncident incident);
}
