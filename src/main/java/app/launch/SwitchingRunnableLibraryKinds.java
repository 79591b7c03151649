/*
 * Runs one of four small tasks chosen by taskId, casting target and argument to the types that
 * task needs. One task adds a runnable to a dispatch queue and drains it. One registers a
 * lifecycle observer for a back dispatcher, and one logs and completes a fragment transition
 * effect. The last runs a serial executor's task and then schedules the next one.
 */
package app.launch;

import executors.SerialExecutor;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import com.instabug.library.o_2;
import core.BaseActivity;
import activity.BackDispatcher;
import activity.HostActivity;
import fragments.FragmentOperation;
import fragments.TransitionEffect;

/**
 * Kinds of SwitchingRunnable whose bodies are copies of served AndroidX code (lifecycle DispatchQueue,
 * activity ComponentActivity back-dispatcher wiring, fragment special-effects completion, the work-runtime/Room
 * serial executor's task step, kind 24). Nothing in
 * the tree builds these kinds; moved here verbatim and kept out of the build (second copy).
 */
public final class SwitchingRunnableLibraryKinds implements Runnable {
    /**
     * Only 4, 8, 20 and 24 do anything; any other id passes through the switch and run returns
     * with no effect.
     */
    public final int taskId;
    /**
     * Its expected type changes with taskId, so a mismatched pair throws ClassCastException when
     * run is called.
     */
    public final Object target;
    public final Object argument;

    public SwitchingRunnableLibraryKinds(Object target, int taskId, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        {
            switch (this.taskId) {
                case 4:
                    {
                        androidx.lifecycle.DispatchQueue dispatchQueue = (androidx.lifecycle.DispatchQueue) this.target;
                        Intrinsics.checkNotNullParameter(dispatchQueue, "this$0");
                        Runnable runnable = (Runnable) this.argument;
                        Intrinsics.checkNotNullParameter(runnable, "$runnable");
                        // offer returns false when the queue cannot take more, and throwing then
                        // keeps the runnable from being silently dropped; draining right after
                        // lets it run.
                        if (!dispatchQueue.queue.offer(runnable)) {
                            throw new IllegalStateException("cannot enqueue any more runnables");
                        }
                        dispatchQueue.drainQueue();
                        break;
                    }
                case 8:
                    {
                        BaseActivity hostActivity = (HostActivity) this.target;
                        Intrinsics.checkNotNullParameter(hostActivity, "this$0");
                        BackDispatcher dispatcher = (BackDispatcher) this.argument;
                        // The observer is tied to the host's lifecycle registry, so the dispatcher
                        // is driven by the activity's lifecycle events.
                        androidx.lifecycle.o_2 observer = new androidx.lifecycle.o_2(dispatcher, 1, hostActivity);
                        hostActivity.lifecycleRegistry.addObserver(observer);
                        break;
                    }
                case 20:
                    {
                        FragmentOperation operation = (FragmentOperation) this.target;
                        Intrinsics.checkNotNullParameter(operation, "$operation");
                        TransitionEffect effect = (TransitionEffect) this.argument;
                        Intrinsics.checkNotNullParameter(effect, "this$0");
                        // Log level 2 is VERBOSE, so the string is only built and logged when
                        // verbose logging is enabled for the FragmentManager tag.
                        if (Log.isLoggable("FragmentManager", 2)) {
                            Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                        }
                        operation.completeEffect(effect);
                        break;
                    }
                case 24:
                    {
                        Runnable runnable = (Runnable) this.argument;
                        SerialExecutor serialExecutor = (SerialExecutor) this.target;
                        // getClass() throws NullPointerException on a null executor before the
                        // task runs, so scheduleNext below cannot hit a null.
                        serialExecutor.getClass();
                        try {
                            runnable.run();
                        } finally {
                            serialExecutor.scheduleNext();
                        }
                        break;
                    }
            }
        }
    }
}
