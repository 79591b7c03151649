/* Stand-in for the ANR-v2 migration's outcome events (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): whether old sessions gave incidents. */
package reporting;

public enum AnrMigrationEvents implements AnrEvent {
    WITH_INCIDENTS,
    WITHOUT_INCIDENTS
}
