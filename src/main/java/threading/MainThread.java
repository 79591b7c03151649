/*
 * Queues runnables on the main looper through one shared Handler; post never runs a runnable
 * inline, even from the main thread.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main looper.
 */
public final class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
