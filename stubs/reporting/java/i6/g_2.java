/* Stand-in for the crash reporter's threads details (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"),
 * as app.rx4.CrashReportHelper.createAnrReportFromException builds it: a the reported thread's JSON object (the thread and the error: its summary
 * line and details, i6.a_2), b the JSON array of the other live threads. thread is the reported thread (null: the selector's, i6.d_2);
 * defaults is the caller's mask of parameters left at their defaults (as app.crash.details.CrashDetails takes it).
 * The JSON has the keys anr.background.TraceParser writes. */
package i6;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class g_2 {
    public final JSONObject a = new JSONObject();
    public final JSONArray b = new JSONArray();

    public g_2(d_2 selector, a_2 error, Thread thread, int defaults) {
        Thread reported = thread != null ? thread : selector.thread();
        try {
            JSONObject errorJson = new JSONObject();
            errorJson.put("name", "ANRError");
            errorJson.put("exception", error.c);
            errorJson.put("message", error.c);
            errorJson.put("stackTrace", error.d != null ? error.d : stackTrace(reported.getStackTrace()));
            a.put("error", errorJson);
            a.put("thread", threadJson(reported, reported.getStackTrace()));
            for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
                if (entry.getKey() != reported) {
                    b.put(threadJson(entry.getKey(), entry.getValue()));
                }
            }
        } catch (JSONException e) {
            // put throws only for a null key or a non-finite number; none is written.
        }
    }

    private static JSONObject threadJson(Thread thread, StackTraceElement[] frames) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", thread.getName());
        json.put("id", thread.getId());
        json.put("state", thread.getState().name());
        json.put("stackTrace", stackTrace(frames));
        return json;
    }

    private static String stackTrace(StackTraceElement[] frames) {
        StringBuilder text = new StringBuilder();
        for (StackTraceElement frame : frames) {
            text.append("\tat ").append(frame).append('\n');
        }
        return text.toString();
    }
}
