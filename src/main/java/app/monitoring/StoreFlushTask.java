/*
 * The constructor used sets the mode. (store, session) gives mode 0, which records the session as
 * pending and schedules one flush 3000 ms later if none is outstanding. (session, store) gives
 * mode 1, which writes the session's monitoring data into the store's directory through a
 * session-filtered file operation.
 */
package app.monitoring;

import app.continuation.FileOperation;
import app.dispatch4.CallbackDispatcher;
import app.feedback.DelayedFlushScheduler;
import app.filters.SessionFileFilter;
import app.jobs.ProgressCallback;
import app.storage.IbgLogger;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Schedules a delayed flush of a monitoring session, or writes the session's
 * monitoring data to the data store.
 */
public final class StoreFlushTask implements Runnable {

    public final int mode;
    public final MonitoringStore store;
    public final SessionRecord session;

    public StoreFlushTask(MonitoringStore store, SessionRecord session) {
        this.mode = 0;
        this.store = store;
        this.session = session;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    MonitoringStore store = this.store;
                    SessionRecord session = this.session;
                    DelayedFlushScheduler scheduler = store.scheduler;
                    CallbackDispatcher dispatcher = store.flushHandler;
                    ((AtomicReference) scheduler.pendingSession).set(session);
                    Future future = (ScheduledFuture) scheduler.scheduledFuture;
                    // A new flush is scheduled only when none is pending
                    if (future == null || future.isDone()) {
                        ProgressCallback procedure = new ProgressCallback(scheduler, 26, dispatcher);
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        // The scheduler's executor must be a ScheduledThreadPoolExecutor for this
                        // cast to hold.
                        scheduler.scheduledFuture = ((ScheduledThreadPoolExecutor) scheduler.executor).schedule(procedure, 3000L, timeUnit);
                    }
                    return;
                }
            default:
                {
                    SessionRecord session = this.session;
                    MonitoringStore store = this.store;
                    IbgLogger.log("[Monitoring] Flushing monitoring data to data store", "IBG-SR");
                    FileOperation fileOperation = new FileOperation(new SpansAccessor(), 10, session);
                    // Only files matching this session's id are selected, and a null directory
                    // skips the write silently.
                    SessionFileFilter sessionFilter = new SessionFileFilter(session.sessionId);
                    ErrorConstants sessionDirectory = store.directory;
                    if (sessionDirectory != null) {
                        new FileOperation(sessionFilter, 9, fileOperation).operateOnSpan(sessionDirectory);
                    }
                    return;
                }
        }
    }

    /**
     * Swapping the arguments silently switches between scheduling and writing, because the
     * parameter order alone selects the mode.
     */
    public StoreFlushTask(SessionRecord session, MonitoringStore store) {
        this.mode = 1;
        this.session = session;
        this.store = store;
    }
}
