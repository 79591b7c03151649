/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a v3 session started (eventName "v3_session"); app.events.StartSessionEvent is this event with its session id, partial id and start time. */
package app.coreevents;

public abstract class V3SessionStartedEvent extends app.events.SessionEvent {

    protected V3SessionStartedEvent() {
    }
}
