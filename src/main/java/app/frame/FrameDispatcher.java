/*
 * Receives each Choreographer frame and passes it on to every registered frame callback. A failure
 * in one callback is caught and handed to the executor as a BackgroundTask, so it does not stop
 * the others or block the frame thread. An error from the loop itself is logged to traceStore.
 * Each frame ends by posting this dispatcher again to the choreographer field, so frames keep
 * arriving until that field is null.
 */
package app.frame;

import android.os.Handler;
import android.view.Choreographer;

import kotlin.Result;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.screens.BackgroundTask;

import app.support.ErrorHandler;

import app.apm.logging.TraceStore;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final Handler handler;

    public final Executor executor;

    public final TraceStore traceStore;

    /**
     * Backed by a WeakHashMap, so a callback drops out once nothing else holds it, and callers
     * must keep their own reference. The set is not synchronized.
     */
    public final Set callbacks;

    public Choreographer choreographer;

    public FrameDispatcher(Handler handler, Executor executor, TraceStore traceStore) {
        this.handler = handler;
        this.executor = executor;
        this.traceStore = traceStore;
        Set<Choreographer.FrameCallback> newSetFromMap = Collections.newSetFromMap(new WeakHashMap());
        Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(WeakHashMap())");
        this.callbacks = newSetFromMap;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        Choreographer choreographer;
        try {
            for (Choreographer.FrameCallback frameCallback : (Set<Choreographer.FrameCallback>) this.callbacks) {
                Object result;
                try {
                    // Each callback runs inside its own try, so one throwing does not skip the
                    // ones after it.
                    frameCallback.doFrame(frameTimeNanos);
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    result = kotlin.ResultKt.createFailure(throwable);
                }
                Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (failure != null) {
                    // Report the callback failure off the frame thread
                    BackgroundTask backgroundTask = new BackgroundTask(this, 14, failure);
                    // The failure is reported on the executor instead of inline, keeping the frame
                    // callback short.
                    this.executor.execute(backgroundTask);
                }
            }
        } catch (Throwable throwable) {
            // This outer handler catches errors raised by iterating the set itself, such as the
            // set changing during the loop, and logs only their message.
            try {
                this.traceStore.log(throwable.getMessage());
            } catch (Throwable logFailure) {
                // If logging also fails, the dispatcher reposts itself before rethrowing, so the
                // frame loop survives a broken log.
                Choreographer choreographer2 = this.choreographer;
                if (choreographer2 != null) {
                    choreographer2.postFrameCallback(this);
                }
                throw logFailure;
            }
        }
        choreographer = this.choreographer;
        // A null choreographer is what stops the repost chain.
        if (choreographer == null) {
            return;
        }
        choreographer.postFrameCallback(this);
    }
}
