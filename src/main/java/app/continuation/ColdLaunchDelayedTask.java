/*
 * Runs a fallback session synchronizer, deferring it once after a cold launch. While the replay
 * configuration's coldLaunchPending flag is set, execute wraps the fallback in a DispatchRunnable,
 * posts it with a two-second delay and clears the flag. Otherwise the fallback runs synchronously
 * on the caller's thread.
 */
package app.continuation;

import app.dispatch.DispatchRunnable;
import app.replayconfig.ReplayConfigurations;
import app.replayconfig.ReplayConfigurationsImpl;

/**
 * Runs the fallback task. On the first run after a cold launch the fallback is posted
 * with a delay instead of being run right away.
 */
public final class ColdLaunchDelayedTask implements Task {

    public final SessionSynchronizer fallback;
    public final ReplayConfigurations coldLaunchProvider;
    public final com.instabug.library.util.threading.c_2 executor;
    public final long delayMs;

    public ColdLaunchDelayedTask(
            final SessionSynchronizer fallback,
            final ReplayConfigurations coldLaunchProvider,
            final com.instabug.library.util.threading.c_2 executor
    ) {
        this.fallback = fallback;
        this.coldLaunchProvider = coldLaunchProvider;
        this.executor = executor;
        // 2 * 1000 gives 2000 milliseconds, the fixed delay used for the cold-launch post.
        delayMs = 2 * 1000;
    }

    @Override
    public final void execute() {
        final ReplayConfigurationsImpl configurations = (ReplayConfigurationsImpl) coldLaunchProvider;
        // exec is non-null only while a cold launch is pending, so exactly one of the two branches
        // below runs on each call.
        final com.instabug.library.util.threading.c_2 exec = configurations.coldLaunchPending ? executor : null;
        if (exec != null) {
            com.instabug.library.util.threading.c_2.j(
                    new DispatchRunnable(3, fallback),
                    delayMs
            );
            // Clearing the flag after posting makes the delay a one-time event; later calls run
            // the fallback directly until the flag is set again.
            configurations.coldLaunchPending = false;
        }
        if (exec == null) {
            fallback.execute();
        }
    }

}
