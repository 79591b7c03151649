package app.cache.spans;

/**
 * One APM session as stored in apm_session_table: read back row by row from the cursor, and handed
 * to the UI-trace collectors, which use its id.
 */
public final class TraceEvent {
    public final String id;
    public final String coreSessionId;
    public final String os;
    public final String appVersion;
    public final String uuid;
    public final long duration;
    public final long startedAt;
    public final long startNanoTime;
    public final String coreSessionVersion;
    public final int terminationCode;

    public TraceEvent(String id, String coreSessionId, String os, String appVersion, String uuid, long duration,
            long startedAt, long startNanoTime, String coreSessionVersion, int terminationCode) {
        this.id = id;
        this.coreSessionId = coreSessionId;
        this.os = os;
        this.appVersion = appVersion;
        this.uuid = uuid;
        this.duration = duration;
        this.startedAt = startedAt;
        this.startNanoTime = startNanoTime;
        this.coreSessionVersion = coreSessionVersion;
        this.terminationCode = terminationCode;
    }
}
