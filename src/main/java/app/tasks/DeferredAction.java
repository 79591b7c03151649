package app.tasks;

/** Work that MultiTaskRunnable's default kind runs when the runnable is run. */
public interface DeferredAction {
    void execute();
}
