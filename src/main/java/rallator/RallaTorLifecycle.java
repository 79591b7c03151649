/*
 * Tracks whether early crash capture is on and reacts to app and SDK lifecycle events. Each active
 * handler wraps a RallaTorTask or LifecycleTask in a LambdaRunnable and hands it to c_2.n under
 * the name "early-crashes-lifecycle-op-exec". Context creation queues RallaTorTask kind 2, the
 * ON_INIT event kind 0, foreground events kind 1 and config events LifecycleTask kind 0. The other
 * callbacks only check their arguments or do nothing.
 */
package rallator;

import execution.CacheExecMode;
import execmode.CacheExecModes;
import execmode.LambdaRunnable;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.LifecycleListener;

import android.content.Context;
import android.content.SharedPreferences;

import app.di3.ServiceProvider;
import app.filecache.CacheCommand;
import app.filecache.CacheDirHolder;
import app.tracing.TracingUtils;

import events.ConfigEvent;
import events.ForegroundEvent;
import events.SdkCoreEvent;
import events.SdkLifecycleEvents;

public final class RallaTorLifecycle implements LifecycleListener {
    /**
     * Written by refreshEnabled and RallaTorTask kind 2, and read by RallaTorTask kind 0.
     */
    public boolean enabled;

    /**
     * Turning off queues cache command 0. Turning on only flips the flag, and the configurator is
     * started by RallaTorTask kinds 0 and 2.
     */
    public static final void refreshEnabled(final RallaTorLifecycle rallaTorLifecycle) {
        // Missing preferences count as off.
        final SharedPreferences sharedPreferences = (SharedPreferences)ServiceProvider.getRealmBridge().core.preferencesLazy.getValue();
        boolean enabled2;
        if (sharedPreferences != null) {
            enabled2 = sharedPreferences.getBoolean("an_crash_early_capture", false);
        }
        else {
            enabled2 = false;
        }
        // On only when the stored "an_crash_early_capture" flag is true and tracing is enabled;
        // for example, flag true with tracing off gives false.
        final boolean enabled = enabled2 && TracingUtils.isTracingEnabled();
        // No change means no work: if false stays false, nothing is queued.
        if (enabled == rallaTorLifecycle.enabled) {
            return;
        }
        rallaTorLifecycle.enabled = enabled;
        if (!enabled) {
            final CacheDirHolder core = ServiceProvider.getCore();
            CacheExecMode.instance.getClass();
            final CacheExecMode value = CacheExecModes.get();
            core.getClass();
            Intrinsics.checkNotNullParameter(value, "execMode");
            value.execute(new CacheCommand(core, 0));
        }
    }

    @Override
    public final void onAttachContext(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onCreateContext(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final RallaTorTask task = new RallaTorTask(this, 2);
        // Unlike the event paths, context creation always recomputes and applies the state through
        // RallaTorTask kind 2.
        com.instabug.library.util.threading.c_2.n("early-crashes-lifecycle-op-exec", new LambdaRunnable(task, 2));
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onSdkCoreEvent(final SdkCoreEvent sdkCoreEvent) {
        Intrinsics.checkNotNullParameter(sdkCoreEvent, "sdkCoreEvent");
        // ON_INIT is matched by equality before the type checks, and an event matching none of the
        // three is ignored.
        if (sdkCoreEvent.equals(SdkLifecycleEvents.ON_INIT)) {
            final RallaTorTask task = new RallaTorTask(this, 0);
            com.instabug.library.util.threading.c_2.n("early-crashes-lifecycle-op-exec", new LambdaRunnable(task, 2));
        }
        else if (sdkCoreEvent instanceof ForegroundEvent) {
            final RallaTorTask task = new RallaTorTask(this, 1);
            com.instabug.library.util.threading.c_2.n("early-crashes-lifecycle-op-exec", new LambdaRunnable(task, 2));
        }
        else if (sdkCoreEvent instanceof ConfigEvent) {
            final LifecycleTask task = new LifecycleTask(sdkCoreEvent, 0, this);
            com.instabug.library.util.threading.c_2.n("early-crashes-lifecycle-op-exec", new LambdaRunnable(task, 2));
        }
    }
}
