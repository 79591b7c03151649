package rx.schedulers;

import schedulerimpl.ThreadPerTaskScheduler;

public abstract class NewThreadSchedulerHolder {
    /**
     * Uses the default thread factory and is created when this class first loads.
     */
    public static final ThreadPerTaskScheduler newThread = new ThreadPerTaskScheduler(ThreadPerTaskScheduler.DEFAULT_THREAD_FACTORY);
}
