/* Stand-in for the threads details of a crash report (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the live threads the filter takes, in the format given,
 * at most maxThreads of them, the crashing thread (by name, when one is given) first. */
package threads;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Map;

public final class ThreadsCollector {
    public final JSONArray threadsJson = new JSONArray();

    public ThreadsCollector(ThreadsFilter filter, ThreadsFormat format, String crashingThreadName, int maxThreads) {
        try {
            Map<Thread, StackTraceElement[]> traces = Thread.getAllStackTraces();
            if (crashingThreadName != null) {
                for (Map.Entry<Thread, StackTraceElement[]> entry : traces.entrySet()) {
                    if (threadsJson.length() < maxThreads && crashingThreadName.equals(entry.getKey().getName()) && filter.accept(entry.getKey())) {
                        threadsJson.put(format.format(entry.getKey(), entry.getValue()));
                    }
                }
            }
            for (Map.Entry<Thread, StackTraceElement[]> entry : traces.entrySet()) {
                if (threadsJson.length() >= maxThreads) {
                    break;
                }
                if ((crashingThreadName == null || !crashingThreadName.equals(entry.getKey().getName())) && filter.accept(entry.getKey())) {
                    threadsJson.put(format.format(entry.getKey(), entry.getValue()));
                }
            }
        } catch (JSONException e) {
            // A put fails only on a null key or a non-finite number, which the formats don't write.
            throw new IllegalStateException(e);
        }
    }
}
