package com.instabug.library.util.threading;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * The library's thread pools (c_2) under the names app.util2.CoreUtils calls: the main thread, the
 * background pool and the named single-thread executors.
 */
public final class PoolProvider {
    /** The background pool's thread count; reading it sets the pools up. */
    public static final int THREAD_COUNT = c_2.b().a.getCorePoolSize();

    private PoolProvider() {
    }

    /** Runs task on the main thread (c_2.m). */
    public static void postMainThreadTask(Runnable task) {
        c_2.m(task);
    }

    /** Submits task to the background pool (c_2.o). */
    public static Future submitIOTask(Callable task) {
        return c_2.o(task);
    }

    /** The single-thread executor of this name, shared like those of c_2.g. */
    public static e_2 getSingleThreadExecutor(String name) {
        return c_2.g(name);
    }
}
