package concurrency;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/**
 * Runs each command on the main thread, in the order given, by posting it to the main looper.
 */
public final class MainThreadExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        this.handler.post(command);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Queues block on the main looper, even when called on the main thread.
     */
    public static void post(Function0 block) {
        MAIN.post(block::invoke);
    }

    /**
     * Runs block at once when called on the main thread, else queues it on the main looper.
     */
    public static void run(Function0 block) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.invoke();
        } else {
            post(block);
        }
    }
}
