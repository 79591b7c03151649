/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the SDK state changed; enabled is the new state. */
package coreevents;

public class StateChangedEvent extends events.CoreEvent {

    public final boolean enabled;

    public StateChangedEvent(boolean enabled) {
        super("state");
        this.enabled = enabled;
    }
}
