/* Stand-in for the bug-report library's delayed store flush scheduler (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). app.monitoring.StoreFlushTask keeps the pending session here and schedules the flush on the executor. */
package app.feedback;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedFlushScheduler {

    public final Object executor;
    public final Object pendingSession = new AtomicReference();
    public Object scheduledFuture;

    public DelayedFlushScheduler(ScheduledThreadPoolExecutor executor) {
        this.executor = executor;
    }
}
