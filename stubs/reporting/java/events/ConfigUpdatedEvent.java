/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): coreevents.FeaturesFetched holds it; configJson is its response. */
package events;

public class ConfigUpdatedEvent extends FeaturesFetched {

    public final String configJson;

    public ConfigUpdatedEvent(String configJson) {
        super(configJson);
        this.configJson = configJson;
    }
}
