/* Stand-in for the thread helper of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). Runs work on the main thread (at once when already there) or on one shared background thread. */
package com.instabug.library.util.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor();

    private ThreadRunner() {
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runInBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
