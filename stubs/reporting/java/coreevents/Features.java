/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the state of the SDK features changed. */
package coreevents;

public class Features extends events.CoreEvent {

    public Features() {
        super("features");
    }
}
