package replay;

import java.util.List;

/**
 * Replay metadata of a session or hang report: two JSON-array strings with their parsed lists,
 * and one more JSON-array string (DatabaseMigrations.resetListFields empties them).
 */
public final class ReplayMetadata {
    public String primaryJson;
    public String secondaryJson;
    public List primaryList;
    public List secondaryList;
    public String extraJson;
}
