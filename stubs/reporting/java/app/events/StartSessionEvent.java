/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a v3 session started; sessionId and partialId name it, startTime is when it started (ms). */
package app.events;

public class StartSessionEvent extends app.coreevents.V3SessionStartedEvent {
    public final String sessionId;
    public final int partialId;
    public final long startTime;

    public StartSessionEvent(String sessionId, int partialId, long startTime) {
        this.sessionId = sessionId;
        this.partialId = partialId;
        this.startTime = startTime;
    }
}
