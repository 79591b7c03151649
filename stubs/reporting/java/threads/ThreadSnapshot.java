/* Stand-in name for a report's threads details (see README "Stand-ins"): i6.g_2 under the names app.dispatch.FatalHangDetector reads it by:
 * mainThreadJson its reported thread's JSON (a), threadsDetails the other threads' JSON array (b). */
package threads;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThreadSnapshot extends i6.g_2 {
    public final JSONObject mainThreadJson;
    public final JSONArray threadsDetails;

    public ThreadSnapshot(i6.d_2 selector, i6.a_2 error, Thread thread, int defaults) {
        super(selector, error, thread, defaults);
        this.mainThreadJson = a;
        this.threadsDetails = b;
    }
}
