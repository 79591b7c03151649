/*
 * Publishes the main-Looper HandlerScheduler from MainThreadScheduler as MAIN when the class
 * initialises, and mainHandler returns it.
 */
package app.rx.scheduler;

import exceptions.Exceptions;
import rx.Scheduler;

/**
 * Provides the main-thread scheduler.
 */
public abstract class Schedulers {
    public static final Scheduler MAIN;

    static {
        HandlerScheduler scheduler;
        try {
            scheduler = MainThreadScheduler.MAIN;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            // Any failure while reading the scheduler, including the null check, is rethrown
            // through Exceptions.propagate, so class initialisation fails rather than leaving MAIN
            // null.
            throw Exceptions.propagate(e);
        }
        MAIN = scheduler;
    }

    /**
     * Returns the Handler-backed scheduler that runs work on the main thread.
     */
    public static Scheduler mainHandler() {
        // MAIN is final and set once in the static block; this check guards the value handed to
        // callers.
        Scheduler scheduler = Schedulers.MAIN;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }
}
