/*
 * Checks during static initialization that each scheduler holder yields a non-null scheduler, then
 * publishes the computation and I/O schedulers as constants. Reading each holder field initializes
 * that holder's class, so first use of this class also creates the new-thread and single
 * schedulers. Any failure escapes from class initialization.
 */
package rx.schedulers;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

public abstract class DefaultSchedulers {

    static {
        try {
            Objects.requireNonNull(NewThreadSchedulerHolder.newThread, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            // wrapOrThrow leaves Errors and runtime exceptions as they are and wraps checked
            // exceptions in RuntimeException.
            throw ExceptionHelper.wrapOrThrow(error);
        }
        ComputationScheduler computationScheduler;
        try {
            computationScheduler = ComputationSchedulerHolder.computation;
            Objects.requireNonNull(computationScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            throw ExceptionHelper.wrapOrThrow(error);
        }
        computation = computationScheduler;
        IoScheduler ioScheduler;
        try {
            ioScheduler = IoSchedulerHolder.io;
            Objects.requireNonNull(ioScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            throw ExceptionHelper.wrapOrThrow(error);
        }
        io = ioScheduler;
        // reading the field initializes its class at this point
        TrampolineScheduler trampoline = TrampolineScheduler.instance();
        try {
            Objects.requireNonNull(SingleSchedulerHolder.single, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            throw ExceptionHelper.wrapOrThrow(error);
        }
    }

    /**
     * This field is assigned only in the static block, after its null check has passed.
     */
    public static final ComputationScheduler computation;
    public static final IoScheduler io;
}
