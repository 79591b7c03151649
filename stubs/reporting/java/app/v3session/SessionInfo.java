/* Stand-in for the bug-report library's v3 session (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): its id, its partial id (sessionInt) and its timing. */
package app.v3session;

public final class SessionInfo {
    public final String sessionId;
    public final int sessionInt;
    public final SessionTiming timing;

    public SessionInfo(String sessionId, int sessionInt, SessionTiming timing) {
        this.sessionId = sessionId;
        this.sessionInt = sessionInt;
        this.timing = timing;
    }
}
