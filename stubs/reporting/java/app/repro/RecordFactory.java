/* Stand-in for the repro-steps builder factory of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * Starts a step description (ReproSettings) of the given type; a screen's own entry has no type (null). */
package app.repro;

public final class RecordFactory {

    private RecordFactory() {
    }

    public static ReproSettings create(String eventType) {
        ReproSettings settings = new ReproSettings();
        settings.eventType = eventType;
        return settings;
    }
}
