/* Stand-in for the session-replay monitoring span tracker (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the span running now and the spans ended before it; collect() hands back what was recorded (app.dispatch.DispatchRunnable kind 9). */
package replaymonitor;

import java.util.ArrayList;
import java.util.List;

public final class SpanTracker {
    public Object runningSpan;
    public final List<Object> endedSpans = new ArrayList<>();

    /** The spans recorded so far, as a list of their own. */
    public Object collect() {
        synchronized (endedSpans) {
            return new ArrayList<>(endedSpans);
        }
    }
}
