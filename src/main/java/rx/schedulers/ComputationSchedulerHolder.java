/*
 * Holds one shared ComputationScheduler, created when this class initializes.
 */
package rx.schedulers;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;

public abstract class ComputationSchedulerHolder {
    public static final ComputationScheduler computation = new ComputationScheduler();
}
