package com.instabug.library.util.threading;

import concurrency.MainThreadExecutor;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's threads: a shared background pool (a), a pool for delayed tasks (b), the main thread (c),
 * an ordered view of the background pool (d) and one named single-thread executor per name.
 */
public final class c_2 {
    private static c_2 instance;
    private static final HashMap<String, e_2> namedExecutors = new HashMap<>();
    /** The named executors by name (app.instabug.core2.SdkHelper drops an ended one from it). */
    public static final HashMap<String, e_2> g = namedExecutors;

    public final ThreadPoolExecutor a;
    public final ScheduledThreadPoolExecutor b;
    public final MainThreadExecutor c;
    public final k_2 d;
    /** The ordered executor (d) under the name AttachmentUtils reads. */
    public final k_2 orderedExecutor;

    private c_2() {
        int threads = Math.max(2, Runtime.getRuntime().availableProcessors() * 2);
        this.a = new ThreadPoolExecutor(threads, threads, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        this.a.allowCoreThreadTimeOut(true);
        this.b = new ScheduledThreadPoolExecutor(1);
        this.c = new MainThreadExecutor();
        this.d = new k_2(this.a);
        this.orderedExecutor = this.d;
    }

    /** The one instance, under the name AttachmentUtils calls (b). */
    public static c_2 getInstance() {
        return b();
    }

    public static synchronized c_2 b() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /**
     * The single-thread executor of this name, made on first use and shared afterwards.
     */
    public static e_2 g(String name) {
        synchronized (namedExecutors) {
            e_2 executor = namedExecutors.get(name);
            if (executor == null) {
                executor = new e_2(name);
                namedExecutors.put(name, executor);
            }
            return executor;
        }
    }

    /**
     * Read by callers before they take a networking executor; reading it loads this class.
     */
    public static final int e = 0;

    /**
     * The networking single-thread executor of this name (e.g. "CRASH"), shared like those of g.
     */
    public static ExecutorService e(String name, boolean flag) {
        return g(name).worker;
    }

    public static e_2 h(String name) {
        return g(name);
    }

    public static e_2 d(String name) {
        return g(name);
    }

    /**
     * Runs task once delayMs milliseconds have passed.
     */
    public static void j(Runnable task, long delayMs) {
        b().b.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs task on the background pool.
     */
    public static void k(Runnable task) {
        b().a.execute(task);
    }

    public static void l(Runnable task) {
        b().a.execute(task);
    }

    /**
     * Runs task on the main thread.
     */
    public static void m(Runnable task) {
        b().c.execute(task);
    }

    /**
     * Runs task on the background pool after the tasks given earlier with the same key.
     */
    public static void n(String key, Runnable task) {
        b().d.b(key, task);
    }

    public static Future o(Callable task) {
        return b().a.submit(task);
    }
}
