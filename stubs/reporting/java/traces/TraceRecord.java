/* Stand-in for the APM web-view trace (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): one trace (by its id) with the services it reports to. */
package traces;

import clocks.Clock;

import java.util.concurrent.Executor;

public final class TraceRecord {
    public final Long id;
    public final Object handler;
    public final tracestore.TraceStore store;
    public final Clock clock;
    public final ResourceLimiter limiter;
    public final Clock sharedClock;
    public final Executor mainExecutor;
    public final Object helper;

    public TraceRecord(Long id, Object handler, tracestore.TraceStore store, Clock clock, ResourceLimiter limiter,
            Clock sharedClock, Executor mainExecutor, Object helper) {
        this.id = id;
        this.handler = handler;
        this.store = store;
        this.clock = clock;
        this.limiter = limiter;
        this.sharedClock = sharedClock;
        this.mainExecutor = mainExecutor;
        this.helper = helper;
    }
}
