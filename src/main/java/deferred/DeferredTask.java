package deferred;

/**
 * Work handed to a queue.TaskQueue to run later, told apart by kind. Kind 3 runs the given runnable
 * (TaskRunnable kind 24 hands itself on this way).
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((Runnable) target).run();
                return;
            default:
                return;
        }
    }
}
