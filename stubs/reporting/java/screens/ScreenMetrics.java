/* Stand-in for the bug-report library's screen metrics (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Screen tracking is off: no snapshot is counted. */
package screens;

public final class ScreenMetrics {

    public static final ScreenMetrics current = new ScreenMetrics();

    public final Snapshot snapshot = new Snapshot();

    public static final class Snapshot {
        public int count;
    }
}
