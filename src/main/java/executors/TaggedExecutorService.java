/*
 * Adapts a delegate object to the ExecutorService interface so it can be passed wherever a
 * standard executor is expected. Lifecycle queries, invokeAll, invokeAny, shutdownNow and both
 * Runnable submit overloads go straight to the object in the delegate's field a. shutdown is
 * called on the delegate itself, and only execute and submit(Callable) go through the delegate's b
 * and c methods. The class keeps no state beyond the two final fields set in the constructor.
 */
package executors;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.util.threading.k_2;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Delegates to the wrapped executor; execute and submit(Callable) pass the tag along.
 */
public final class TaggedExecutorService implements ExecutorService {

    public final k_2 executor;
    /**
     * Read on each execute and submit(Callable) call and never reassigned, so every tagged task
     * from one wrapper carries the same value.
     */
    public final String tag;

    /**
     * Only delegate is null-checked; tag is stored as given and may be null.
     */
    public TaggedExecutorService(k_2 delegate, String tag) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.tag = tag;
        this.executor = delegate;
    }

    @Override public boolean awaitTermination(long l, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.a.awaitTermination(l, timeUnit);
    }

    @Override public void execute(Runnable runnable) {
        // The null check runs before the tag is read, so a null command fails here rather than
        // inside the delegate.
        Intrinsics.checkNotNullParameter(runnable, "command");
        final String str = this.tag;
        this.executor.b(str, runnable);
    }

    @Override public List invokeAll(Collection collection) throws InterruptedException {
        return this.executor.a.invokeAll(collection);
    }

    @Override public Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.executor.a.invokeAny(collection);
    }

    @Override public boolean isShutdown() {
        return this.executor.a.isShutdown();
    }

    @Override public boolean isTerminated() {
        return this.executor.a.isTerminated();
    }

    @Override public void shutdown() {
        // Unlike shutdownNow, this goes to the delegate rather than to its field a.
        this.executor.shutdown();
    }

    @Override public List shutdownNow() {
        return this.executor.a.shutdownNow();
    }

    @Override public Future submit(Runnable runnable) {
        // These overloads skip the tag, so only execute and submit(Callable) reach b and c.
        return this.executor.a.submit(runnable);
    }

    @Override public List invokeAll(Collection collection, long l, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.a.invokeAll(collection, l, timeUnit);
    }

    @Override public Object invokeAny(Collection collection, long l, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.executor.a.invokeAny(collection, l, timeUnit);
    }

    @Override public Future submit(Runnable runnable, Object obj) {
        return this.executor.a.submit(runnable, obj);
    }

    @Override public Future submit(Callable callable) {
        Intrinsics.checkNotNullParameter(callable, "task");
        final String str = this.tag;
        return this.executor.c(str, callable);
    }
}
