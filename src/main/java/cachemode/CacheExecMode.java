package cachemode;

import kotlin.jvm.functions.Function0;

/**
 * How the crash cache's file commands are queued, as the rate-limited early-crash sync
 * (app.jobs.DispatchTask's default kind) queues one; execution.CacheExecMode is the mode itself.
 */
public abstract class CacheExecMode {
    public abstract void schedule(Function0 command);
}
