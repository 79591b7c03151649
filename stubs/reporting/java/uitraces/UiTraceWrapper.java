/* Stand-in for a running APM UI trace (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): its model, its battery listener, its frame tracker and the executor its end work runs on. */
package uitraces;

public class UiTraceWrapper {
    public final models.UiTraceModel model;
    public final battery.BatteryLevel batteryListener;
    public final app.frame.SpringFrameCallback frameTracker;
    public final executors.ExecutorWrapper executorWrapper;

    public UiTraceWrapper(models.UiTraceModel model, battery.BatteryLevel batteryListener,
            app.frame.SpringFrameCallback frameTracker, executors.ExecutorWrapper executorWrapper) {
        this.model = model;
        this.batteryListener = batteryListener;
        this.frameTracker = frameTracker;
        this.executorWrapper = executorWrapper;
    }
}
