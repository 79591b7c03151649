/* Stand-in for the bug-report library's session record (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the session id and its duration. SessionTracker starts none. */
package session;

public final class SessionRecord extends sessions.SessionEvent {
    public final SessionDuration duration;

    public SessionRecord(String id, SessionDuration duration) {
        super(id);
        this.duration = duration;
    }
}
