/* Stand-in for the APM cross-platform UI-trace handler (embedded reporting library, declared nowhere in the tree; see README "Stand-ins") that app.jobs.DispatchTask kind 19 runs on an activity
 * pause: its logger, whether the feature is on, the running trace's state and the handler that ends a trace. */
package uitrace;

public class ActivityPauseTask {
    public tracestore.TraceStore traceStore;
    public uitraces.UiTraceFeatureSettings featureFlags;
    public Object uiTraceState;
    public TraceHandler traceHandler;

    /** Ends the named trace with the end data; null when no such trace runs. */
    public interface TraceHandler {
        app.cache.spans.TraceResult endTrace(String name, traceconfig.TraceConfig config);
    }
}
