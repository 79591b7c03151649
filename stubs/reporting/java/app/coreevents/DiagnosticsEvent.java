/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the fetched features configuration, read for its "diagnostics" settings; json is the fetched JSON (coreevents.FeaturesFetched holds the event). */
package app.coreevents;

public class DiagnosticsEvent extends events.FeaturesFetched {

    public final String json;

    public DiagnosticsEvent(String json) {
        super(json);
        this.json = json;
    }
}
