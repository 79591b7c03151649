/* Stand-in name for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.coreevents.SdkCoreEvent holds it. */
package coreevents;

public abstract class Realm extends SdkCoreEvent {

    protected Realm(String eventName) {
        super(eventName);
    }
}
