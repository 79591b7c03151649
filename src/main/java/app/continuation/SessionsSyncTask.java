package app.continuation;

/**
 * The sessions sync, run for its effects (SessionSynchronizer is one; ColdLaunchDelayedTask posts
 * it as DispatchRunnable kind 3 after a cold launch).
 */
public interface SessionsSyncTask extends Task {
}
