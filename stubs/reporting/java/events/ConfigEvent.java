/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): coreevents.FeaturesFetched holds it; payload is its response. */
package events;

public class ConfigEvent extends FeaturesFetched {

    public final String payload;

    public ConfigEvent(String payload) {
        super(payload);
        this.payload = payload;
    }
}
