package rx.schedulers;

import errors.ThrowableUtils;
import schedulerimpl.CachedThreadScheduler;
import schedulerimpl.ComputationPoolScheduler;
import schedulerimpl.CurrentThreadScheduler;

import j$.util.Objects;

/**
 * Class loading resolves schedulers in this order: new thread, computation, io, current thread,
 * single. A failure anywhere aborts initialization of this class.
 */
public abstract class DefaultSchedulers {

    static {
        try {
            // New thread and single are only checked here, never stored as fields.
            Objects.requireNonNull(NewThreadSchedulerHolder.newThread, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            throw ThrowableUtils.wrapOrThrow(error);
        }
        ComputationPoolScheduler computationScheduler;
        try {
            computationScheduler = ComputationSchedulerHolder.computation;
            Objects.requireNonNull(computationScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            throw ThrowableUtils.wrapOrThrow(error);
        }
        // Assigned only after the null check, so this final field is never null.
        computation = computationScheduler;
        CachedThreadScheduler ioScheduler;
        try {
            ioScheduler = IoSchedulerHolder.io;
            Objects.requireNonNull(ioScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            throw ThrowableUtils.wrapOrThrow(error);
        }
        io = ioScheduler;
        // reading the field initializes its class at this point
        int initToken = CurrentThreadScheduler.INIT_TOKEN;
        try {
            Objects.requireNonNull(SingleSchedulerHolder.single, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            throw ThrowableUtils.wrapOrThrow(error);
        }
    }

    public static final ComputationPoolScheduler computation;
    public static final CachedThreadScheduler io;
}
