/*
 * Groups three background jobs behind one Runnable, and the int given to the constructor picks the
 * job. Case 0 reads one cached pair through a CacheDirHolder, builds a Runnable from it and runs
 * it. Case 1 reads a list of stored crash ids and feeds each one to ApmConfigurator.processCrash.
 * Any other id runs a DeferredAction. The second constructor argument must be the type that the
 * chosen case casts it to, or run throws ClassCastException.
 */
package app.cache2;

import app.config3.ApmConfigurator;

import kotlin.Lazy;

import execution.CacheExecMode;
import app.execmode.ExecModeProvider;

import app.filecache.CacheCommand;
import app.filecache.CacheDirHolder;

import app.instabug.util.CoreUtilsKt;

import kotlin.ResultKt;

import app.sync.CacheSyncTask;

import app.tasks.DeferredAction;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MultiTaskRunnable implements Runnable {
    public final int $r8$classId;
    public final Object packageInfos;

    public MultiTaskRunnable(int i, Object receiver) {
        this.$r8$classId = i;
        this.packageInfos = receiver;
    }

    @Override
    public final void run() {
        Runnable runnable;
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                // The same lazily held exec mode is read twice in this case, so the command and
                // the processor both run under the same mode.
                CacheSyncTask cacheSyncTask = (CacheSyncTask) this.packageInfos;
                Intrinsics.checkNotNullParameter(cacheSyncTask, "$this_runCatching");
                CacheExecMode.Companion.getClass();
                Lazy lazyValue = ExecModeProvider.lazyExecMode;
                CacheExecMode cacheExecMode = (CacheExecMode) lazyValue.getValue();
                CacheDirHolder cacheDirHolder = (CacheDirHolder) cacheSyncTask.cache;
                cacheDirHolder.getClass();
                Intrinsics.checkNotNullParameter(cacheExecMode, "execMode");
                // The command result is either null or a Pair of an id and its JSON. A null result
                // ends the case without doing anything further.
                Pair pair = (Pair) cacheExecMode.execute(new CacheCommand(cacheDirHolder, 2));
                if (pair != null) {
                    String str = (String) pair.getFirst();
                    JSONObject jSONObject = (JSONObject) pair.getSecond();
                    // The listener argument is null here, unlike CachedRunnableCall, which
                    // forwards one. The processor's result may be null, and only a non-null
                    // Runnable is run.
                    runnable = (Runnable) ((io.realm.internal.b_2) cacheSyncTask.processor).a(str, jSONObject, (CacheExecMode) lazyValue.getValue(), null);
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                // No try/catch surrounds this case, so an exception from the command or the
                // processor propagates out of run.
                return;
            case 1:
                ApmConfigurator apmConfigurator = (ApmConfigurator) this.packageInfos;
                Intrinsics.checkNotNullParameter(apmConfigurator, "this$0");
                Object obj = null;
                try {
                    CacheDirHolder cacheDirHolder2 = (CacheDirHolder) apmConfigurator.settings;
                    CacheExecMode.Companion.getClass();
                    // This case gets its exec mode from ExecModeProvider.execMode() instead of the
                    // lazy value used in case 0.
                    CacheExecMode execMode = ExecModeProvider.execMode();
                    cacheDirHolder2.getClass();
                    Intrinsics.checkNotNullParameter(execMode, "execMode");
                    // Crash ids are processed one at a time in list order. The first processCrash
                    // that throws skips every remaining id and jumps to the catch block.
                    for (String str2 : (List<String>) execMode.execute(new CacheCommand(cacheDirHolder2, 1))) {
                        apmConfigurator.processCrash(str2);
                    }
                    // obj ends up as Unit on success or as a Result failure that wraps the
                    // throwable. logFailure gets one or the other, so a failure is logged and not
                    // rethrown.
                    obj = unit;
                } catch (Throwable th) {
                    obj = ResultKt.createFailure(th);
                }
                CoreUtilsKt.logFailure(obj, "Something went wrong while retrieving crashes", true);
                return;
            default:
                ((DeferredAction) this.packageInfos).execute();
                return;
        }
    }
}
