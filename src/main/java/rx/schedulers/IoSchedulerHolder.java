package rx.schedulers;

import io.reactivex.rxjava3.internal.schedulers.IoScheduler;

/**
 * Holds one shared IoScheduler, created when this class initializes.
 */
public abstract class IoSchedulerHolder {
    public static final IoScheduler io = new IoScheduler();
}
