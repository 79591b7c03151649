package tasks;

/**
 * Work queued on an executor (DispatchRunnable kind 26 runs it there); providers.ValueProvider is
 * one.
 */
public interface QueuedTask {
    void execute();
}
