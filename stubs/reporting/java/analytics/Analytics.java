/* Stand-in for the bug-report library's event tracker (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Tracking is off: events are neither kept nor sent. */
package analytics;

public final class Analytics {

    public static final Analytics instance = new Analytics();

    public void track(TrackingEvent event) {
    }
}
