/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): what events.CoreEventBus carries. The full class; coreevents.SdkCoreEvent, coreevents.Realm, events.SdkCoreEvent and events.CoreEvent are the same type under the callers' other names (each extends the one before, and every kind of event extends events.CoreEvent, so an event is each of them). eventName names the event's family ("session", "v3_session", "features", "network" ...). */
package app.coreevents;

public abstract class SdkCoreEvent {
    public final String eventName;

    protected SdkCoreEvent(String eventName) {
        this.eventName = eventName;
    }
}
