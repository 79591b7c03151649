/* Stand-in for the reporting library's launch-trace holder (APM core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): launch-trace work held back until the SDK is enabled; app.tasks2.StateChangeHandler flushes it once (fragments.SwitchTask kind 13). */
package tracing;

import java.util.ArrayList;
import java.util.List;

public final class LaunchTraceTracker {
    public static final LaunchTraceTracker INSTANCE = new LaunchTraceTracker();

    /** Set once the held launch traces have been flushed. */
    public static volatile boolean flushed;

    /** Launch-trace work held back until the SDK is enabled, in the order it came. */
    public final List<Runnable> pending = new ArrayList<>();

    private LaunchTraceTracker() {
    }

    public synchronized void hold(Runnable trace) {
        if (flushed) {
            trace.run();
        } else {
            pending.add(trace);
        }
    }

    /** Runs the held launch-trace work once; later calls do nothing. */
    public synchronized void flush() {
        if (flushed) {
            return;
        }
        flushed = true;
        for (Runnable trace : pending) {
            trace.run();
        }
        pending.clear();
    }
}
