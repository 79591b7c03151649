/* Stand-in name for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.coreevents.SdkCoreEvent holds it. Every kind of core event extends this class. */
package events;

public abstract class CoreEvent extends app.events.ReplayEvent {

    protected CoreEvent(String eventName) {
        super(eventName);
    }
}
