package rx.schedulers;

import schedulerimpl.CachedThreadScheduler;

public abstract class IoSchedulerHolder {
    /**
     * Single shared io scheduler, created when this class first loads.
     */
    public static final CachedThreadScheduler io = new CachedThreadScheduler();
}
