package rx.schedulers;

import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;

/**
 * Holds one shared SingleScheduler, created when this class initializes.
 */
public abstract class SingleSchedulerHolder {
    public static final SingleScheduler single = new SingleScheduler();
}
