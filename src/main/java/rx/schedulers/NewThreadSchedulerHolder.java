package rx.schedulers;

import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;

/**
 * Holds one shared NewThreadScheduler, created when this class initializes.
 */
public abstract class NewThreadSchedulerHolder {
    public static final NewThreadScheduler newThread = new NewThreadScheduler();
}
