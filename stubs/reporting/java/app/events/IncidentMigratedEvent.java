/* Stand-in for the event of an incident made from an old session (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the migrated incident's metadata. */
package app.events;

public final class IncidentMigratedEvent {
    public final app.core.util.IncidentMetadata metadata;

    public IncidentMigratedEvent(app.core.util.IncidentMetadata metadata) {
        this.metadata = metadata;
    }
}
