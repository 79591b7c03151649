/* Stand-in for a session of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"): its id. */
package sessionmodels;

public class Session {
    public final String id;

    public Session(String id) {
        this.id = id;
    }
}
