/*
 * Runs one of three jobs for a RallaTorLifecycle, chosen by kind. Kind 0 starts an ApmConfigurator
 * on the "CRASH" executor only if the owner is already enabled, and kind 1 defers to
 * refreshEnabled. Any other kind recomputes the flag from the stored preference and tracing. On
 * true it queues cache command 3 and starts the configurator; on false it queues cache command 0.
 * Every kind returns Unit.
 */
package rallator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.SharedPreferences;

import app.cache2.MultiTaskRunnable;
import app.config3.ApmConfigurator;
import app.di3.ServiceProvider;
import app.filecache.CacheCommand;
import app.filecache.CacheDirHolder;
import app.tracing.TracingUtils;

import execution.CacheExecMode;
import execmode.CacheExecModes;

import handlers.HandlerConfig;

import configs.ConfigHolder;

import network.NetworkConfig;

import io.realm.internal.b_2;

import java.util.concurrent.ExecutorService;

import kotlin.Unit;

public final class RallaTorTask extends Lambda implements Function0 {
    public final int kind;
    public final RallaTorLifecycle owner;

    public RallaTorTask(RallaTorLifecycle owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reads the flag without recomputing it, so it acts on whatever the last refresh
                // or kind 2 run stored.
                if (this.owner.enabled) {
                    CacheDirHolder core = ServiceProvider.getCore();
                    b_2 config = ServiceProvider.createRealmConfiguration();
                    int i = com.instabug.library.util.threading.c_2.e;
                    ExecutorService exec;
                    // The executor is fetched while holding the lock on the c_2 class and is
                    // null-checked before use.
                    synchronized (com.instabug.library.util.threading.c_2.class) {
                        exec = com.instabug.library.util.threading.c_2.e("CRASH", false);
                    }
                    Intrinsics.checkNotNullExpressionValue(exec, "getNetworkingSingleThrea…e(IBGNetworkWorker.CRASH)");
                    ApmConfigurator apmConfigurator = new ApmConfigurator(core, config, exec, new HandlerConfig(13), (NetworkConfig) ConfigHolder.configLazy.getValue());
                    // The configurator is handed to that executor inside a MultiTaskRunnable of
                    // kind 1, so it does not run on the calling thread.
                    exec.execute(new MultiTaskRunnable(1, apmConfigurator));
                }
                return Unit.INSTANCE;
            case 1:
                RallaTorLifecycle.refreshEnabled(this.owner);
                return Unit.INSTANCE;
            default:
                SharedPreferences prefs = (SharedPreferences) ServiceProvider.getRealmBridge().core.preferencesLazy.getValue();
                // Same rule as refreshEnabled: missing preferences or tracing turned off gives
                // false.
                boolean newEnabled = (prefs != null ? prefs.getBoolean("an_crash_early_capture", false) : false) && TracingUtils.isTracingEnabled();
                // Unlike refreshEnabled, the flag is written and acted on even when unchanged, so
                // every run queues one of the two cache commands.
                this.owner.enabled = newEnabled;
                if (newEnabled) {
                    CacheDirHolder core2 = ServiceProvider.getCore();
                    ServiceProvider.getRealmBridge().getClass();
                    CacheExecMode.instance.getClass();
                    CacheExecMode exec2 = CacheExecModes.get();
                    core2.getClass();
                    Intrinsics.checkNotNullParameter(exec2, "execMode");
                    // Command 3 is queued before the configurator is started.
                    exec2.execute(new CacheCommand(core2, 3));
                    CacheDirHolder core3 = ServiceProvider.getCore();
                    b_2 config2 = ServiceProvider.createRealmConfiguration();
                    int i2 = com.instabug.library.util.threading.c_2.e;
                    ExecutorService worker;
                    synchronized (com.instabug.library.util.threading.c_2.class) {
                        worker = com.instabug.library.util.threading.c_2.e("CRASH", false);
                    }
                    Intrinsics.checkNotNullExpressionValue(worker, "getNetworkingSingleThrea…e(IBGNetworkWorker.CRASH)");
                    // Built the same way as in kind 0, on the same "CRASH" executor.
                    ApmConfigurator apmConfigurator2 = new ApmConfigurator(core3, config2, worker, new HandlerConfig(13), (NetworkConfig) ConfigHolder.configLazy.getValue());
                    worker.execute(new MultiTaskRunnable(1, apmConfigurator2));
                } else {
                    CacheDirHolder core4 = ServiceProvider.getCore();
                    CacheExecMode.instance.getClass();
                    CacheExecMode exec3 = CacheExecModes.get();
                    core4.getClass();
                    Intrinsics.checkNotNullParameter(exec3, "execMode");
                    // Matches the switch-off path in refreshEnabled.
                    exec3.execute(new CacheCommand(core4, 0));
                }
                return Unit.INSTANCE;
        }
    }
}
