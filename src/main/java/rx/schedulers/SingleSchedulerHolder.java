package rx.schedulers;

import schedulerimpl.SingleThreadScheduler;

public abstract class SingleSchedulerHolder {
    /**
     * Single shared single-thread scheduler, created when this class first loads.
     */
    public static final SingleThreadScheduler single = new SingleThreadScheduler();
}
