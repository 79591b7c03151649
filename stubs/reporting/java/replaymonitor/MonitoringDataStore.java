/* Stand-in for the session-replay monitoring data store (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"),
 * as app.dispatch.DispatchRunnable kind 9 ends its running span: the span tracker and the span collected last. */
package replaymonitor;

public final class MonitoringDataStore {
    public final SpanTracker spanTracker = new SpanTracker();
    public Object currentSpan;
}
