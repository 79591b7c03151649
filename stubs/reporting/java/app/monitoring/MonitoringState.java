/* Stand-in for the bug-report library's session monitoring state (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): what the SR stores count while a session runs (app.continuation.LogStore, ScreenshotStore). app.monitoring.SessionRecord is the one kind of state; copy gives the snapshot the logging monitor reports. */
package app.monitoring;

public abstract class MonitoringState {
    public int screenshotCount;
    public int logCount;
    public boolean limitReached;
    /** Set when a log / a screenshot was blocked because that kind's own size limit per session was reached (MonitoringCallbacks). */
    public boolean logsSizeLimitReached;
    public boolean screenshotsSizeLimitReached;
    /** Codes of the storing errors seen in the session (LoggingMonitor.report(Throwable)), in the order first seen. */
    public final java.util.Set<String> errorCodes = new java.util.LinkedHashSet<>();
    /** Entries stored per log type (app.continuation.LogTypeCounter): IBG_LOG, NETWORK_LOG, USER_STEP, SCREENSHOT. */
    public long ibgLogsCount;
    public long networkLogsCount;
    public long userStepsCount;
    public long screenshotLogsCount;

    public abstract MonitoringState copyState();

    public static MonitoringState copy(MonitoringState state) {
        return state.copyState();
    }
}
