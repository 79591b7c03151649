/* Stand-in for the bug-report library's v3 session state (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): currentSession is the running v3 session, null while none runs. The v3 session core is not here, so nothing starts one. */
package session.sync;

import app.v3session.SessionInfo;

public final class SessionSyncState {
    public static final SessionSyncState INSTANCE = new SessionSyncState();

    public static volatile SessionInfo currentSession;

    private SessionSyncState() {
    }
}
