package com.instabug.library.util.threading;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Runs tasks on the pool in a, one key at a time: tasks given with the same key run one after
 * another in the order they came in, tasks with different keys may run side by side. A null key is
 * a key like any other.
 */
public class k_2 implements Executor {
    public final ExecutorService a;
    /**
     * Pending tasks per key; the head of a queue is the task running now. A key has a queue only
     * while it has work.
     */
    private final HashMap<String, ArrayDeque<Runnable>> queues = new HashMap<>();

    public k_2(ExecutorService pool) {
        this.a = pool;
    }

    /**
     * Queues task behind the tasks already given with key.
     */
    public void b(String key, Runnable task) {
        synchronized (queues) {
            ArrayDeque<Runnable> queue = queues.get(key);
            if (queue == null) {
                queue = new ArrayDeque<>();
                queues.put(key, queue);
            }
            queue.add(task);
            // Only the first task of an idle key starts a run; later ones wait for it.
            if (queue.size() == 1) {
                a.execute(new KeyRun(key));
            }
        }
    }

    /**
     * Like b, and returns the future of the task's result.
     */
    public FutureTask c(String key, Callable task) {
        FutureTask future = new FutureTask(task);
        b(key, future);
        return future;
    }

    @Override
    public void execute(Runnable command) {
        a.execute(command);
    }

    public void shutdown() {
        a.shutdown();
    }

    private final class KeyRun implements Runnable {
        private final String key;

        KeyRun(String key) {
            this.key = key;
        }

        @Override
        public void run() {
            Runnable task;
            synchronized (queues) {
                task = queues.get(key).peek();
            }
            try {
                task.run();
            } finally {
                synchronized (queues) {
                    ArrayDeque<Runnable> queue = queues.get(key);
                    queue.poll();
                    if (queue.isEmpty()) {
                        queues.remove(key);
                    } else {
                        a.execute(this);
                    }
                }
            }
        }
    }

    /**
     * The same as b: task runs after the tasks already given with key.
     */
    public void executeOrdered(String key, Runnable task) {
        b(key, task);
    }

    /** The same as b, under the name the network diagnostics dump calls (SwitchingSubscriber kind 1). */
    public void execute(String key, Runnable task) {
        b(key, task);
    }

    /** b under the name the session-replay and data-hub executors are posted to by. */
    public void post(String key, Runnable task) {
        b(key, task);
    }
}
