/* Stand-in for the ANR trace parser of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"): reads an ANR's
 * trace text (ApplicationExitInfo's trace, or a dump of the same form) into the main thread's JSON object and the other threads' JSON array,
 * as app.rx4.CrashReportHelper.createAnrReport and app.dispatch2.MultiRoleHandler.createAnrReport store them in the ANR report.
 * Thread blocks are separated by blank lines and start with the quoted thread name (as factory.AnrIncidentFactory splits them).
 * The JSON holds the error's name, exception, message and stackTrace, under the keys app.dispatch.FatalHangDetector reads a main thread's by. */
package anr.background;

import app.types.AttachmentInfo;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TraceParser {
    private TraceParser() {
    }

    /** Reads and closes the stream. */
    public static AttachmentInfo parse(InputStream traceStream, String message) throws IOException, JSONException {
        String trace;
        try {
            trace = new String(kotlin.io.ByteStreamsKt.readBytes(traceStream), StandardCharsets.UTF_8);
        } finally {
            traceStream.close();
        }
        String mainThread = null;
        JSONArray threads = new JSONArray();
        for (String block : trace.split("\\n\\s*\\n")) {
            String text = block.trim();
            if (!text.startsWith("\"")) {
                continue;
            }
            if (mainThread == null && text.startsWith("\"main\"")) {
                mainThread = text;
            } else {
                threads.put(threadJson(text));
            }
        }
        JSONObject error = new JSONObject();
        error.put("name", "ANRError");
        error.put("exception", message);
        error.put("message", message);
        error.put("stackTrace", mainThread != null ? mainThread : "");
        JSONObject main = new JSONObject();
        main.put("error", error);
        if (mainThread != null) {
            main.put("thread", threadJson(mainThread));
        }
        return new AttachmentInfo(main, threads);
    }

    /** A thread block as JSON: its name (the quoted text of its first line) and its whole text as the stack trace. */
    private static JSONObject threadJson(String block) throws JSONException {
        int end = block.indexOf('"', 1);
        JSONObject thread = new JSONObject();
        thread.put("name", end > 0 ? block.substring(1, end) : block);
        thread.put("stackTrace", block);
        return thread;
    }
}
