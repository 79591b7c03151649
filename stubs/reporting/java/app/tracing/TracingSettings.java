/* Stand-in for the bug-report library's SDK state checks (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Both read the stand-in core's state (sync.ListSync): the core is never started, so tracing is neither enabled nor ready. */
package app.tracing;

import sync.ListSync;

public final class TracingSettings {

    private TracingSettings() {
    }

    public static boolean isTracingEnabled() {
        return ListSync.getInstance().enabled;
    }

    public static boolean isTracingReady() {
        return ListSync.getInstance().enabled;
    }
}
