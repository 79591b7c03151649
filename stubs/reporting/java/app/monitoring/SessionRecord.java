/* Stand-in for the bug-report library's session monitoring record (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). app.monitoring.SessionReplayMonitor makes one per session as the logging monitor's current state (app.monitoring.MonitoringState, which holds the counters); the counters are what the SR stores count while the session runs, and get() gives the JSON that app.monitoring.StoreFlushTask writes to the session's span directory. */
package app.monitoring;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionRecord extends MonitoringState implements JsonSupplier {
    public final String sessionId;

    /**
     * The int and the boolean are the library's compiled default-arguments mask and marker: every
     * field but the session id starts at its default.
     */
    public SessionRecord(String sessionId, int defaultsMask, boolean marker) {
        this.sessionId = sessionId;
    }

    @Override
    public Object get() {
        try {
            JSONObject json = new JSONObject();
            json.put("session_id", this.sessionId);
            json.put("screenshots_count", this.screenshotCount);
            json.put("logs_count", this.logCount);
            json.put("limit_reached", this.limitReached);
            json.put("logs_size_limit_reached", this.logsSizeLimitReached);
            json.put("screenshots_size_limit_reached", this.screenshotsSizeLimitReached);
            json.put("error_codes", new org.json.JSONArray(this.errorCodes));
            json.put("ibg_logs_count", this.ibgLogsCount);
            json.put("network_logs_count", this.networkLogsCount);
            json.put("user_steps_count", this.userStepsCount);
            json.put("screenshot_logs_count", this.screenshotLogsCount);
            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    /** A record of the same session holding the counters as they are now. */
    @Override
    public MonitoringState copyState() {
        SessionRecord copy = new SessionRecord(this.sessionId, 4094, false);
        copy.screenshotCount = this.screenshotCount;
        copy.logCount = this.logCount;
        copy.limitReached = this.limitReached;
        copy.logsSizeLimitReached = this.logsSizeLimitReached;
        copy.screenshotsSizeLimitReached = this.screenshotsSizeLimitReached;
        copy.errorCodes.addAll(this.errorCodes);
        copy.ibgLogsCount = this.ibgLogsCount;
        copy.networkLogsCount = this.networkLogsCount;
        copy.userStepsCount = this.userStepsCount;
        copy.screenshotLogsCount = this.screenshotLogsCount;
        return copy;
    }
}
