/* Stand-in for the form of one thread in a crash report's threads details (embedded reporting library, declared nowhere in the tree; see README "Stand-ins").
 * The default: name, id, state, priority, whether it is the main thread, and the stack trace one frame a line. */
package threads;

import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public interface ThreadsFormat {
    ThreadsFormat defaultFormat = (thread, frames) -> {
        JSONObject json = new JSONObject();
        json.put("threadName", thread.getName());
        json.put("threadId", thread.getId());
        json.put("threadState", thread.getState().name());
        json.put("threadPriority", thread.getPriority());
        json.put("isMain", thread == Looper.getMainLooper().getThread());
        StringBuilder stackTrace = new StringBuilder();
        for (StackTraceElement frame : frames) {
            stackTrace.append("\tat ").append(frame).append('\n');
        }
        json.put("stackTrace", stackTrace.toString());
        return json;
    };

    JSONObject format(Thread thread, StackTraceElement[] frames) throws JSONException;
}
