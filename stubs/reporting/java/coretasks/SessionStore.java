/* Stand-in for the session start store of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package coretasks;

/** The current session's start in seconds; 0 while no session has started. */
public final class SessionStore {
    private static final SessionStore INSTANCE = new SessionStore();

    public volatile long startSeconds;

    private SessionStore() {
    }

    public static SessionStore getInstance() {
        return INSTANCE;
    }
}
