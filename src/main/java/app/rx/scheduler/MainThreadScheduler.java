package app.rx.scheduler;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds a scheduler backed by a Handler on the main Looper.
 */
public abstract class MainThreadScheduler {
    /**
     * Created once at class load, so every user shares this single Handler on the main Looper.
     */
    public static final HandlerScheduler MAIN = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
