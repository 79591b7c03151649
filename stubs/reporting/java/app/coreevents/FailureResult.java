/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the event on which app.events.SdkEventHandler refreshes the chat replies (kind 0) and runs the reporting core task r_2 kind 0 (kind 7); the tree does not say what raises it. */
package app.coreevents;

public class FailureResult extends events.CoreEvent {

    public FailureResult(String eventName) {
        super(eventName);
    }
}
