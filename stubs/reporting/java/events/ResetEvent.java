/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the SDK was reset. */
package events;

public class ResetEvent extends CoreEvent {

    public ResetEvent() {
        super("sdk");
    }
}
