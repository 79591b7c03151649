package execmode;

import kotlin.jvm.functions.Function0;

/**
 * Runs a Kotlin function as a Runnable (the early-crash lifecycle posts its tasks this way, all with
 * kind 2).
 */
public final class LambdaRunnable implements Runnable {
    public final Function0 task;
    public final int kind;

    public LambdaRunnable(Function0 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        task.invoke();
    }
}
