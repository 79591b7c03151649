package rx.schedulers;

import schedulerimpl.ComputationPoolScheduler;

public abstract class ComputationSchedulerHolder {
    /**
     * Single shared computation scheduler, created when this class first loads.
     */
    public static final ComputationPoolScheduler computation = new ComputationPoolScheduler();
}
