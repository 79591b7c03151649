/* Stand-in for part of the embedded reporting library's core: the user events' JSON (declared nowhere in the tree; see README "Stand-ins"):
 * a gives the events (app.logging.EventLogStore's entries) as a JSON array, each as its own JSON when it is a log entry (reporting.log.LogEntry.toJson),
 * as it is otherwise (app.rx4.CrashReportHelper and app.dispatch.FatalHangDetector put it in a report's state). */
package com.instabug.survey;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class c_2 {
    private c_2() {
    }

    public static JSONArray a(List events) throws JSONException {
        JSONArray array = new JSONArray();
        if (events != null) {
            for (Object event : events) {
                array.put(event instanceof reporting.log.LogEntry ? ((reporting.log.LogEntry) event).toJson() : event);
            }
        }
        return array;
    }
}
