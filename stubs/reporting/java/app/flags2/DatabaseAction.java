/* Stand-in for an action queued on the database wrapper until it can run (embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (ActionRunnable kind 13 runs them). */
package app.flags2;

public interface DatabaseAction {
    void run();
}
