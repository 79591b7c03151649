/*
 * Holds one log record's time, message and level and turns it into JSON. setMessage caps the
 * message using a limit from the replay configuration, toJsonBase writes the message, level and
 * date, and toJson adds the log type and timestamp on top.
 */
package app.logging;

import app.access.AccessUtils;
import app.config.ReplayConfigurationsImpl;
import app.diagnostics.ErrorLogger;

import kotlin.reflect.KProperty;

import reporting.log.LogEntry;

import service.registry.ServiceRegistry;

import com.instabug.library.logging.InstabugLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single Instabug log entry and its JSON form.
 */
public final class InstabugLogEntry implements LogEntry {
    public long timestamp;
    public String message;
    public InstabugLog.LogLevel logLevel;

    public final void setMessage(String message) {
        // A null message is stored as the text "null" and is never shortened.
        if (message == null) message = "null";
        else {
            ReplayConfigurationsImpl configurations = (ReplayConfigurationsImpl) ServiceRegistry.getSessionStore();
            KProperty property = ReplayConfigurationsImpl.delegatedProperties[4];
            // The limit is read on every call; with a limit of 5, "abcdefgh" becomes "abcde...",
            // and a message exactly 5 long is kept unchanged.
            int logMessageLimit = ((Number) configurations.logMessageLimit.getValue(property, configurations)).intValue();
            if (message.length() > logMessageLimit)
                message = message.substring(0, logMessageLimit) + "...";
        }

        this.message = message;
    }

    @Override
    public final String getLogType() {
        return "IBG_LOG";
    }

    @Override
    public final JSONObject toJson() {
        try {
            // toJson returns null on a JSONException; toJsonBase catches its own errors, so its
            // object may lack the later fields.
            JSONObject cr = toJsonBase();
            cr.put("log_type", getLogType())
                    .put("timestamp", timestamp);
            return cr;
        } catch (JSONException e) {
            ErrorLogger.error("Failed to parse Instabug Log to JSON:", "IBG-Core", e);
        }
        return null;
    }

    public final JSONObject toJsonBase() {
        JSONObject bo = new JSONObject();

        try {
            bo.put("log_message", message);
            InstabugLog.LogLevel logLevel = this.logLevel;
            // A null level leaves the log_message_level key out entirely.
            if (logLevel != null) {
                bo.put("log_message_level", logLevel.toString());
            }
            bo.put("log_message_date", timestamp);
        } catch (JSONException e) {
            AccessUtils.logException("IBG-Core", "Error while parsing instabug logs", e);
        }
        return bo;
    }
}
