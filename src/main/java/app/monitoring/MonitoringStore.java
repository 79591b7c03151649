/*
 * Owns the monitoring directory plus the executor, flush scheduler and directory factory that
 * store tasks use, and hands each session it receives to the executor as a delayed-flush task.
 */
package app.monitoring;

import app.dispatch4.CallbackDispatcher;
import app.feedback.DelayedFlushScheduler;

import com.instabug.library.util.threading.k_2;

/**
 * Data store for session replay monitoring data.
 */
public final class MonitoringStore {

    /**
     * Replaced on shutdown by DataStoreTask; while it is null, the file passes of store tasks are
     * skipped.
     */
    public ErrorConstants directory;
    public final k_2 executor;
    public final DelayedFlushScheduler scheduler;
    public final DeleteSessionTask storeFactory;
    public final CallbackDispatcher flushHandler;

    public MonitoringStore(
        k_2 executor,
        DelayedFlushScheduler scheduler,
        DeleteSessionTask storeFactory
    ) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.storeFactory = storeFactory;
        this.flushHandler = new CallbackDispatcher(5, this);
    }

    public final void enqueueSession(Object session) {
        // The session must be a SessionRecord; this constructor order selects StoreFlushTask mode
        // 0, which schedules a flush rather than writing.
        StoreFlushTask task = new StoreFlushTask(this, (SessionRecord) session);
        executor.b("sr-monitoring-store-exec", task);
    }

    /** Takes a snapshot of a session's monitoring state, as enqueueSession does. */
    public final void report(MonitoringState state) {
        enqueueSession(state);
    }
}
