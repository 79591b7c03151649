/* Stand-in name for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.coreevents.SdkCoreEvent holds it. */
package events;

public abstract class SdkCoreEvent extends coreevents.Realm {

    protected SdkCoreEvent(String eventName) {
        super(eventName);
    }
}
