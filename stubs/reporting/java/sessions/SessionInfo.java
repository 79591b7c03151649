/* Stand-in for the reporting library's core session record (declared nowhere in the tree; see README "Stand-ins"). */
package sessions;

/** The core session a network log belongs to; getId is the session id its counters are kept under. */
public class SessionInfo {
    public final String id;

    public SessionInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
