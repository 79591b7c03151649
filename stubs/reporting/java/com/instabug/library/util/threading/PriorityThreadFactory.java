/* Stand-in for the thread factory of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * It names each thread it makes after the executor, as the library's executors are named. */
package com.instabug.library.util.threading;

import java.util.concurrent.ThreadFactory;

/** Makes the threads of one named executor. */
public final class PriorityThreadFactory implements ThreadFactory {
    private final String name;

    public PriorityThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
