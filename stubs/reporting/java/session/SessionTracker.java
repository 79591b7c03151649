/* Stand-in for the bug-report library's session tracker (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). It tracks no session: nothing starts one. */
package session;

import sessionconfig.SessionConfig;

public final class SessionTracker {

    public static Object pendingSession;

    public static SessionRecord activeSession;

    private static final SessionConfig config = new SessionConfig();

    private SessionTracker() {
    }

    public static SessionConfig getConfig() {
        return config;
    }
}
