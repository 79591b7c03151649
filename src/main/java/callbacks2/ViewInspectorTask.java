package callbacks2;

/**
 * A view-hierarchy inspection of the reporting library (DispatchTask kind 16, DeferredTask kind 2,
 * TaskRunnable): once it is cancelled, the steps still to run leave the hierarchy untouched.
 */
public class ViewInspectorTask {
    public volatile boolean cancelled;
}
