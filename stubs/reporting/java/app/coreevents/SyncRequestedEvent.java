/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a data sync was requested. */
package app.coreevents;

public class SyncRequestedEvent extends events.CoreEvent {

    public SyncRequestedEvent() {
        super("sync");
    }
}
