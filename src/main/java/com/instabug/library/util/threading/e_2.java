package com.instabug.library.util.threading;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * One named worker thread: tasks run one at a time in the order given.
 */
public class e_2 implements Executor {
    public final String name;
    public final ExecutorService worker;

    public e_2(String name) {
        this.name = name;
        this.worker = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable command) {
        this.worker.execute(command);
    }

    /**
     * Runs task on this executor's thread and waits for its result; a task that fails gives null.
     * Called from the worker thread itself, it runs the task in place rather than wait on itself.
     */
    public Object a(Callable task) {
        if (Thread.currentThread().getName().equals(this.name)) {
            try {
                return task.call();
            } catch (Exception e) {
                return null;
            }
        }
        Future future = this.worker.submit(task);
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException e) {
            return null;
        }
    }

    /** a(task) for a database task that returns its result (tasks.ReturnableTask, e.g. app.storage2.AppPerformanceTask). */
    public Object a(tasks.ReturnableTask task) {
        return a((Callable) task::run);
    }

    /** a(task) under the name the API executor's callers use (CoreUtils.runOnApiExecutor). */
    public Object executeAndGet(Callable task) {
        return a(task);
    }
}
