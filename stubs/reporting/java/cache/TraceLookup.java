/* Stand-in for the shared cache of running UI traces (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): findByStartTime gives the trace that started at that time, or null. */
package cache;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TraceLookup {
    public final List traces = new CopyOnWriteArrayList();

    public Object findByStartTime(long startTime) {
        for (Object trace : traces) {
            uitraces.UiTraceWrapper wrapper = (uitraces.UiTraceWrapper) trace;
            if (wrapper.model.startTime == startTime) {
                return wrapper;
            }
        }
        return null;
    }
}
