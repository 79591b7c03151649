/* Stand-in for the current APM session (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package models;

public class ApmSession {
    public final String id;

    public ApmSession(String id) {
        this.id = id;
    }
}
