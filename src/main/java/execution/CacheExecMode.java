package execution;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;

/**
 * How the crash cache's file commands run: one after another on a thread of their own, so two
 * commands never work on the cache directory at once. execute waits for the command's result,
 * schedule only queues it.
 */
public final class CacheExecMode extends cachemode.CacheExecMode {
    /** Kotlin callers reach the default mode through the companion (ExecModeProvider). */
    public static final Companion Companion = new Companion();
    /** The same companion, under the name the early-crash lifecycle (rallator) touches. */
    public static final Companion instance = Companion;

    private final ExecutorService executor;

    private volatile Thread worker;

    public CacheExecMode(String threadName) {
        this.executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, threadName);
            worker = thread;
            return thread;
        });
    }

    /** Runs the command and returns its result; on the mode's own thread it runs in place. */
    public Object execute(Function0 command) {
        if (Thread.currentThread() == worker) {
            return command.invoke();
        }
        Future<Object> future = executor.submit(command::invoke);
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /** Queues the command and returns at once. */
    public void schedule(Function0 command) {
        executor.execute(command::invoke);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
