package com.instabug.library.util.threading;

/**
 * The library's background pool (c_2.a) under the name app.compat.DispatchHolder calls.
 */
public final class BackgroundRunner {
    /** Runs task on the background pool (c_2.k). */
    public static void run(Runnable task) {
        c_2.k(task);
    }
}
