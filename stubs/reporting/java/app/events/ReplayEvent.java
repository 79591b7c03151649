/* Stand-in name for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.coreevents.SdkCoreEvent holds it; app.continuation.SessionReplayManager2 takes the core events under this name. */
package app.events;

public abstract class ReplayEvent extends hubevents.HubEvent {

    protected ReplayEvent(String eventName) {
        super(eventName);
    }
}
