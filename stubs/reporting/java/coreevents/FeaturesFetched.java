/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the SDK fetched its features; response is the fetched configuration JSON. events.FeaturesFetched, events.ConfigUpdatedEvent and events.ConfigEvent are the same event under other names. */
package coreevents;

public class FeaturesFetched extends events.CoreEvent {

    public final String response;

    public FeaturesFetched(String response) {
        super("features");
        this.response = response;
    }
}
