/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): coreevents.FeaturesFetched holds it. */
package events;

public class FeaturesFetched extends coreevents.FeaturesFetched {

    public FeaturesFetched(String response) {
        super(response);
    }
}
