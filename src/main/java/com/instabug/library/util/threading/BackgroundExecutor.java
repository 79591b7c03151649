package com.instabug.library.util.threading;

/**
 * The library's background pool (c_2.a) under the name the screen-off receiver calls.
 */
public final class BackgroundExecutor {
    /** Runs task on the background pool (c_2.k). */
    public static void execute(Runnable task) {
        c_2.k(task);
    }
}
