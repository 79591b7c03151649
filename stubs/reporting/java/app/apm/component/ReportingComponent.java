/* Stand-in for the APM reporting component of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.apm.component;

import app.apm.cache.BoundedCache;
import app.apm.logging.TraceStore;
import app.apm.timing.ActivityTimings;

public final class ReportingComponent {
    public final Object apiGateway;
    public final TraceStore traceStore;
    public final BoundedCache captureProcessor;
    public final BoundedCache eventBuffer;
    public final ActivityTimings activityTimings;

    public ReportingComponent(Object apiGateway, TraceStore traceStore, BoundedCache captureProcessor,
            BoundedCache eventBuffer, ActivityTimings activityTimings) {
        this.apiGateway = apiGateway;
        this.traceStore = traceStore;
        this.captureProcessor = captureProcessor;
        this.eventBuffer = eventBuffer;
        this.activityTimings = activityTimings;
    }
}
