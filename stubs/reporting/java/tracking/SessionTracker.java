/* Stand-in for the reporting library's session tracker (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): whether session tracking is paused; the SDK resume resumes it. */
package tracking;

public final class SessionTracker {
    private static final SessionTracker INSTANCE = new SessionTracker();

    public volatile boolean paused;

    private SessionTracker() {
    }

    public static SessionTracker getInstance() {
        return INSTANCE;
    }


    public void resume() {
        paused = false;
    }
}
