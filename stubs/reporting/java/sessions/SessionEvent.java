/* Stand-in for a session of the bug-report library (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), by its id: session.SessionRecord is one. */
package sessions;

public class SessionEvent extends Q8.e_2 {
    public final String id;

    public SessionEvent(String id) {
        this.id = id;
    }
}
