/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the SDK fetched its features; configJson is the fetched configuration JSON (coreevents.FeaturesFetched holds the event; this is events.ConfigUpdatedEvent under the name app.continuation.SessionReplayManager2 uses). */
package app.events;

public class ConfigChangedEvent extends events.ConfigUpdatedEvent {

    public ConfigChangedEvent(String configJson) {
        super(configJson);
    }
}
