/* Stand-in for the bug-report library's session monitoring state (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): what the SR stores count while a session runs (app.continuation.LogStore, ScreenshotStore). app.monitoring.SessionRecord is the one kind of state; copy gives the snapshot the logging monitor reports. */
package app.monitoring;

public abstract class MonitoringState {
    public int screenshotCount;
    public int logCount;
    public boolean limitReached;

    public abstract MonitoringState copyState();

    public static MonitoringState copy(MonitoringState state) {
        return state.copyState();
    }
}
