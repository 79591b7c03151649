/*
 * Wraps a capture request in a RealmWriteTask stamped with the current wall-clock time, passes it
 * to c_2.o, and returns the Future that comes back.
 */
package app.repro;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.concurrent.Future;

public final class CaptureScheduler {

    /**
     * Kotlin lazy: built by IoExecutorInitializer.INSTANCE on first access only.
     */
    public static final kotlin.Lazy ioExecutor = kotlin.LazyKt.lazy(IoExecutorInitializer.INSTANCE);

    public final Future submitCapture(LabeledValue view, View root, Drawable bg) {
        long timestamp = System.currentTimeMillis();
        Future future = com.instabug.library.util.threading.c_2.o(new RealmWriteTask(bg, timestamp, this, view, root));
        return future;
    }
}
