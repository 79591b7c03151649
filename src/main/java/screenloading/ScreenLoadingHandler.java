package screenloading;

import tracing.TraceStore;

/**
 * The screen-loading tracker of the performance monitor (TaskRunnable kind 22): trace logs its failures,
 * feature tells whether screen loading is reported.
 */
public class ScreenLoadingHandler {
    public final TraceStore trace;
    public final app.repro.ConfigProvider feature;

    public ScreenLoadingHandler(TraceStore trace, app.repro.ConfigProvider feature) {
        this.trace = trace;
        this.feature = feature;
    }
}
