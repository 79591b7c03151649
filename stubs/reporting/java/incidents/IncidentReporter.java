/* Stand-in for the incidents reporter (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): an ANR incident found outside the migration is stored as the migrated ones are (cache.ViewBindings, anrs_table). */
package incidents;

public final class IncidentReporter {
    private IncidentReporter() {
    }

    public static void report(anrmodels.AnrIncident incident) {
        if (incident instanceof incident.AnrIncident) {
            cache.ViewBindings.insert((incident.AnrIncident) incident);
        }
    }
}
