/* Stand-in for the ANR-v2 migration result of a session with no incident to report (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package anr;

public final class AnrMigrationResult extends AnrResult {
    public AnrMigrationResult(long startTime, Long incidentTime) {
        super(startTime, incidentTime);
    }
}
