package app.continuation;

import app.monitoring.MonitoringState;
import kotlin.jvm.functions.Function1;
import reporting.log.LogEntry;

/**
 * What LogStore runs on the monitoring state for a log that reached the store or one of its limits:
 * the counter of the log's type goes up by one. Matching is exact and case-sensitive; an unknown
 * type leaves every counter unchanged.
 */
public final class LogTypeCounter implements Function1 {
    public final LogEntry log;

    public LogTypeCounter(LogEntry log) {
        this.log = log;
    }

    @Override
    public Object invoke(Object value) {
        MonitoringState state = (MonitoringState) value;
        String type = this.log.getLogType();
        switch (type) {
            case "IBG_LOG":
                state.ibgLogsCount++;
                break;
            case "USER_STEP":
                state.userStepsCount++;
                break;
            case "SCREENSHOT":
                state.screenshotLogsCount++;
                break;
            case "NETWORK_LOG":
                state.networkLogsCount++;
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
