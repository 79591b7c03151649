/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the network became available. events.NetworkActivatedEvent is the same event under another name. */
package coreevents;

public class NetworkActivated extends events.CoreEvent {

    protected NetworkActivated() {
        super("network");
    }
}
