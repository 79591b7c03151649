/* Stand-in for the bug-report library's SDK state check under another name (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.tracing.TracingSettings holds it. */
package app.tracing;

public final class TracingUtils {

    private TracingUtils() {
    }

    public static boolean isTracingEnabled() {
        return TracingSettings.isTracingEnabled();
    }
}
