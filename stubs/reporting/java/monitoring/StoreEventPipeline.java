/* Stand-in for the bug-report library's store event pipeline (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the monitoring store and the pipe its events go through. */
package monitoring;

import app.monitoring.MonitoringStore;
import pipes.EventPipe;

public final class StoreEventPipeline {

    public final MonitoringStore store;
    public final EventPipe pipe;

    public StoreEventPipeline(MonitoringStore store, EventPipe pipe) {
        this.store = store;
        this.pipe = pipe;
    }
}
