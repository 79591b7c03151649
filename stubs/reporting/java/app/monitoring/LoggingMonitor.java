/* Stand-in for the bug-report library's session-replay logging monitor (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): currentState is the running session's monitoring state (set and cleared by app.monitoring.SessionReplayMonitor and SessionMonitorTask); reporter is the monitoring store that takes its snapshots. app.monitoring.ProxyMediator is the monitor under the name its builders use. */
package app.monitoring;

public class LoggingMonitor {
    public MonitoringState currentState;
    public final MonitoringStore reporter;

    public LoggingMonitor(MonitoringStore reporter) {
        this.reporter = reporter;
    }
}
