package com.instabug.library.util.threading;

/**
 * Another name of the executors of c_2, as ActionRunnable reaches them.
 */
public final class ExecutorProvider {

    private ExecutorProvider() {
    }

    /** The single-thread executor of this name (c_2.g). */
    public static e_2 getSingleThreadExecutor(String name) {
        return c_2.g(name);
    }
}
