/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the app came to the foreground. */
package events;

public class ForegroundEvent extends CoreEvent {

    public ForegroundEvent() {
        super("foreground_status");
    }
}
