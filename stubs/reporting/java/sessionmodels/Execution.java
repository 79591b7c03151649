/* Stand-in for an execution (one run of the app process) of the embedded reporting library (declared nowhere in the tree;
 * see README "Stand-ins"): its id and start time. */
package sessionmodels;

public class Execution {
    public final String id;
    public final long startedAt;

    public Execution(String id, long startedAt) {
        this.id = id;
        this.startedAt = startedAt;
    }
}
