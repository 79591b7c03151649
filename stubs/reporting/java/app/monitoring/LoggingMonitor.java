/* Stand-in for the bug-report library's session-replay logging monitor (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): currentState is the running session's monitoring state (set and cleared by app.monitoring.SessionReplayMonitor and SessionMonitorTask); reporter is the monitoring store that takes its snapshots. app.monitoring.ProxyMediator is the monitor under the name its builders use. */
package app.monitoring;

public class LoggingMonitor {
    public MonitoringState currentState;
    public final MonitoringStore reporter;

    public LoggingMonitor(MonitoringStore reporter) {
        this.reporter = reporter;
    }

    /**
     * A storing error of the running session: its code (a CompressionException's own code, else the
     * error's class name) goes into the state, and the store takes a snapshot. No session, nothing kept.
     */
    public void report(Throwable error) {
        MonitoringState state = this.currentState;
        if (state == null) {
            return;
        }
        String code = error instanceof CompressionException ? ((CompressionException) error).errorCode : error.getClass().getName();
        state.errorCodes.add(code);
        this.reporter.report(MonitoringState.copy(state));
    }
}
