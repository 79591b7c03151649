/*
 * Routes each consumed log entry to one of two sinks, picked by which constructor built the
 * consumer. The LogStore constructor sets type 0, which queues a DispatchTask on that store's
 * ordered executor. The DataStore constructor sets type 1, which enqueues an ApiCallable on the
 * data store. Type and target are final, so a consumer's route never changes after construction.
 */
package app.continuation;

import app.anr.ApiCallable;
import kotlin.Unit;
import app.logging.InstabugLogEntry;
import app.logs.LogConsumer;
import app.resultlog.ViewHierarchyUtils;
import datahub.DataStore;
import reporting.log.LogEntry;

public final class SessionEventConsumer implements LogConsumer {
    /**
     * Held as Object and cast in each case; the constructor that was used decides its real class.
     */
    public final Object target;
    public final int type;

    public SessionEventConsumer(LogStore target) {
        this.type = 0;
        this.target = target;
    }

    @Override
    public final void consume(final LogEntry log) {

        switch (this.type) {
            case 0:
                // Hand the entry to the ordered session replay executor
                ((LogStore) this.target).executor.executeOrdered("SR-ordered-exec",
                        new DispatchTask((LogStore) this.target, 0, log));
                break;
            default:
                // Pass the log entry to the data store; a failure is only logged
                final InstabugLogEntry entry = (InstabugLogEntry) log;
                Object result;
                try {
                    final DataStore store = (DataStore) this.target;
                    store.enqueue(new ApiCallable(store, 21, entry));
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                ViewHierarchyUtils.logFailure(result, "Error while delegating data to store.", null, 6);
                break;
        }
    }

    public SessionEventConsumer(DataStore target) {
        this.type = 1;
        this.target = target;
    }
}
