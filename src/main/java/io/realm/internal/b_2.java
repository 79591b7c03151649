/*
 * Does several unrelated jobs, chosen by a mode number and four object slots: uploading crash
 * attachments and handling the response, sending early-crash data behind a rate-limit check,
 * chaining account and domain switches as RxJava functions, tracking UI traces by runtime id from
 * start to end and storing them, moving finished dangling execution traces into their tables,
 * running a table delete as a returnable task, and deciding when cached sessions are marked ready
 * and sent in batches. Each constructor fixes which collaborator sits in which slot, and every
 * method casts the slots to the types it needs, so a method only works on an instance built by the
 * matching constructor. The UI trace methods share the lazily built trace map in fourth:
 * endUiTrace fills a wrapper's start fields, and updateUiTrace later finishes it through
 * applyTraceEnd and removes it from the map. Session sync runs syncCachedSessions and then
 * syncSessionsToRemote, and updateLastSyncTime can force the next evaluation.
 */
package io.realm.internal;

import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.instabug.library.model.session.CoreSession;
import com.instabug.library.model.session.SessionLocalEntity;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.TimeUtils;


import app.jobs.DispatchTask;

import io.realm.b0_2;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;

import kotlin.Lazy;

import org.json.JSONObject;


/**
 * Shared implementation whose behaviour is selected by {@code mode}; the four object slots hold
 * different collaborators depending on the constructor that was used.
 */
public final class b_2 implements network.RequestCallbacks, io.reactivex.rxjava3.functions.Function,
        tasks.ReturnableTask {
    /**
     * Picks the branch in apply and run: apply names case 10 and run names case 13, and any other
     * value takes the default branch. Unlike the slots after first, it can be reassigned.
     */
    public int mode;

    /**
     * What this slot holds depends on the constructor: a sync config, a trace migration, a login
     * manager, an attachment or a delete table name. Only this slot and mode are not final.
     */
    public Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Generic constructor. The default branch of apply uses it to build a mode-10 instance holding
     * the manager, the snapshot, a Function0 and the domain login result in slots one to four.
     */
    public b_2(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * All session-sync log lines in this class go through this method, under the core log tag.
     */
    public static void logCoreMessage(String message) {
        logging.AccessUtils.logWithTag("IBG-Core", message);
    }

    /** The name the session callers use for logCoreMessage. */
    public static void r(String message) {
        logCoreMessage(message);
    }

    /**
     * The names the session callers use for the batch sync steps (called as w, t, z or t, z): t
     * evaluates the cached sessions and marks them ready, z sends the ready ones, w back-dates the
     * last sync so that the next t runs.
     */
    public void t() {
        syncCachedSessions();
    }

    public void z() {
        syncSessionsToRemote();
    }

    public void w() {
        updateLastSyncTime();
    }

    /**
     * Counts one uploaded attachment for each successful response. Only attachments with a local
     * path are linked to the crash request and added to the shared list in third. When that list
     * is as long as the crash's detail items, the callbacks in fourth are told of success: with
     * three items, the third counted upload triggers the callback.
     */
    @Override
    public void onSucceeded(Object result) {
        RequestResponse response = (RequestResponse) result;
        logging.AccessUtils.logInfoWithTag("IBG-CR",
                logutils.ListSync.appendResponseCode(response, new StringBuilder("uploadingCrashAttachmentRequest succeeded, Response code:"),
                "IBG-CR", "uploadingCrashAttachmentRequest succeeded, Response body:")
                .append(response.getResponseBody()).toString());
        com.instabug.library.model.Attachment attachment = (com.instabug.library.model.Attachment) this.first;
        String path = attachment.localPath;
        ArrayList uploaded = (ArrayList) this.third;
        crashes.CrashUploadData crash = (crashes.CrashUploadData) this.second;
        if (path != null) {
            attachmentstore.AttachmentHelper.linkToRequest(attachment, crash.requestId);
            uploaded.add(attachment);
        }
        // The check compares the list with the full item count, so the success callback fires
        // once, when the last attachment is added. A response for an attachment without a local
        // path adds nothing.
        if (uploaded.size() == ((ArrayList) crash.details.items).size()) {
            Boolean success = Boolean.TRUE;
            ((crashattachments.UploadCallbacks) this.fourth).onUploadSucceeded(success);
        }
    }

    /** The name the crash cache callers use for syncEarlyCrashes. */
    public Object a(String id, JSONObject jsonObject, execution.CacheExecMode cacheExecMode,
            app.anr.AnrSessionLambda callback) {
        return syncEarlyCrashes(id, jsonObject, cacheExecMode, callback);
    }

    /**
     * While the SDK component in fourth reports rate limiting, no request is sent; instead it
     * returns a DispatchTask in mode 23 built from this instance, the id and the cache mode.
     * Otherwise it takes the Runnable from the future returned by sendRallaTorRequest. Any
     * exception is wrapped as a Result failure and reported.
     */
    public Object syncEarlyCrashes(String id, JSONObject jsonObject, execution.CacheExecMode cacheExecMode,
            app.anr.AnrSessionLambda callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cacheExecMode, "cacheExecMode");
        Object result;
        try {
            if (((app.core.SdkComponent) this.fourth).isRateLimited()) {
                result = new DispatchTask(this, id, cacheExecMode, 23);
            } else {
                result = (Runnable) sendRallaTorRequest(id, jsonObject, cacheExecMode, callback).b.get();
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        errors.ErrorReporter.reportFailure(result, "Error while syncing early crashes", true);
        // Failure values become null, so callers get either a Runnable or nothing.
        return (Runnable) (result instanceof kotlin.Result.Failure ? null : result);
    }

    /**
     * Builds the next step of an account switch. The default branch handles the domain result. If
     * the manager allows it to go on, it switches to the domain in third (null becomes the empty
     * string), runs a handler on each emission, and switchMaps into a new mode-10 instance. Mode
     * 10 then handles the branch result: it invokes the Function0 in third and flatMaps with the
     * stored domain result. On refusal, both branches restore the snapshot and reset the session.
     */
    @Override
    public Object apply(Object input) {
        switch (this.mode) {
            case 10: {
                login.result.LoginResult loginResult = (login.result.LoginResult) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginResult, "branchResult");
                app.mapping.LoginManager manager = (app.mapping.LoginManager) this.first;
                boolean proceed = app.mapping.LoginManager.shouldProceed(manager, loginResult);
                app.mapping.DomainSnapshot snapshot = (app.mapping.DomainSnapshot) this.second;
                io.reactivex.rxjava3.core.Observable next;
                // On refusal, the snapshot writes its domain and credentials back into the manager
                // and the session is reset. The chain then ends with a single SwitchAccountResult
                // whose second value is null.
                if (!proceed) {
                    snapshot.applyTo(manager.domainManager, manager.credentials);
                    manager.session.reset();
                    next = io.reactivex.rxjava3.core.Observable.just(new login.result.SwitchAccountResult(loginResult, null));
                } else {
                    // The Function0 supplies the Observable to continue with. The mode-5 adapter
                    // receives the domain login result kept in fourth, not the branch result
                    // passed in.
                    next = ((io.reactivex.rxjava3.core.Observable) ((kotlin.jvm.functions.Function0) this.third).invoke())
                            .flatMap(new app.domain.MultiRoleAdapter(manager, snapshot, (login.result.LoginResult) this.fourth, 5));
                }
                return next;
            }
            default: {
                login.result.LoginResult loginResult = (login.result.LoginResult) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginResult, "domainResult");
                app.mapping.LoginManager manager = (app.mapping.LoginManager) this.first;
                boolean proceed = app.mapping.LoginManager.shouldProceed(manager, loginResult);
                app.mapping.DomainSnapshot snapshot = (app.mapping.DomainSnapshot) this.second;
                io.reactivex.rxjava3.core.Observable next;
                if (!proceed) {
                    snapshot.applyTo(manager.domainManager, manager.credentials);
                    manager.session.reset();
                    next = io.reactivex.rxjava3.core.Observable.just(new login.result.SwitchAccountResult(loginResult, null));
                } else {
                    String domain = (String) this.third;
                    // switchMap drops any earlier inner stream when the domain Observable emits
                    // again. The new instance carries this step's login result in its fourth slot.
                    next = manager.switchTo(domain == null ? "" : domain)
                            .doOnNext(new app.diagnostics2.MultiModeHandler(snapshot, 17, manager))
                            .switchMap(new b_2(manager, snapshot, (kotlin.jvm.functions.Function0) this.fourth, loginResult, 10));
                }
                return next;
            }
        }
    }

    /**
     * Falls back to the shared trace cache when a runtime id is not in the map. A blank id or a
     * null migration in first returns null at once. A trace found by its start time is put into
     * the map under the runtime id, so later lookups and updateUiTrace find it there.
     */
    public uitraces.UiTraceWrapper getTraceFromCache(long startTime, String runtimeTraceId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runtimeTraceId, "runtimeTraceId");
        boolean blank = kotlin.text.StringsKt.isBlank(runtimeTraceId);
        uitraces.UiTraceWrapper wrapper = null;
        migration.UiTracesMigration tracesMigration;
        if (!blank) {
            tracesMigration = (migration.UiTracesMigration) this.first;
        } else {
            tracesMigration = null;
        }
        if (tracesMigration != null) {
            tracesMigration.getClass();
            Reference cacheRef = locator.ApmServiceLocator.uiTraceCacheRef;
            Object traceCache;
            // Lazily creates the shared trace cache, keeping it only weakly referenced.
            if (cacheRef == null || (traceCache = cacheRef.get()) == null) {
                // Creation is double-checked under the TracingHolder class lock. The reference is
                // read again inside the lock so two threads do not both create a cache, and a weak
                // reference that has been cleared leads to a new cache.
                synchronized (tracing.TracingHolder.class) {
                    Reference lockedRef = locator.ApmServiceLocator.uiTraceCacheRef;
                    if (lockedRef == null || (traceCache = lockedRef.get()) == null) {
                        traceCache = locator.ApmServiceLocator.createUiTraceCache();
                        locator.ApmServiceLocator.uiTraceCacheRef = new WeakReference<>(traceCache);
                    }
                }
            }
            uitraces.UiTraceWrapper cached = (uitraces.UiTraceWrapper) ((cache.TraceLookup) (cache.TraceLookup) traceCache).findByStartTime(startTime);
            if (cached != null) {
                getUiTracesMap().put(runtimeTraceId, cached);
                wrapper = cached;
            }
        }
        return wrapper;
    }

    /**
     * Finishes the trace registered under the runtime id and returns its model, or null when the
     * id is unknown or ending fails. The map entry is removed only after applyTraceEnd returns, so
     * a failed end leaves the wrapper in the map; the failure goes through logError.
     */
    public models.UiTraceModel updateUiTrace(String runtimeTraceId, params.TraceConfig traceConfig) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runtimeTraceId, "runtimeTraceId");
        uitraces.UiTraceWrapper wrapper = (uitraces.UiTraceWrapper) getUiTracesMap().get(runtimeTraceId);
        if (wrapper == null) {
            logs.TraceStore.log("uiTraceModel is null, can't update");
        }
        models.UiTraceModel model = null;
        Object value = null;
        if (wrapper != null) {
            Object outcomeValue;
            try {
                applyTraceEnd(wrapper, traceConfig);
                getUiTracesMap().remove(runtimeTraceId);
                outcomeValue = wrapper.model;
            } catch (Throwable e) {
                outcomeValue = ResultKt.createFailure(e);
            }
            Throwable error = outcomeValue instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcomeValue).exception : null;
            if (error != null) {
                logError(error);
            }
            if (!(outcomeValue instanceof kotlin.Result.Failure)) {
                value = outcomeValue;
            }
            model = (models.UiTraceModel) value;
            value = model;
        }
        return model;
    }

    /**
     * Moves finished dangling execution traces into the execution traces tables, one batch at a time.
     */
    public void syncDanglingExecutionTraces(sessioncache.SessionCacheItem sessionCacheItem,
            sessioncache.SessionCacheItem sessionCacheItem2) {
        app.prefs.ApmConfigStore configStore = (app.prefs.ApmConfigStore) this.third;
        SharedPreferences preferences = configStore.preferences;
        // The per-request limit defaults to 200 when no preferences exist and is then clamped by
        // the limit policy. Each pass of the loop moves at most that many traces.
        long limit = preferences != null ? preferences.getLong("TRACES_PER_REQUEST_LIMIT", 200L) : 200L;
        long clamped = configStore.limitPolicy.clampToLimit(limit);
        ArrayList list;
        do {
            tracequeries.FileAttachmentTask queries = (tracequeries.FileAttachmentTask) this.second;
            queries.getClass();
            // Only finished traces are read; a duration of -1 keeps a trace in the dangling table.
            list = queries.queryTraces("Select * from dangling_execution_traces where duration != -1 limit " + clamped);
            if (list != null) {
                for (models.ExecutionTrace trace : (ArrayList<models.ExecutionTrace>) list) {
                    boolean startedInBackground = trace.startedInBackground;
                    // The condition reduces to !startedInBackground. Traces started in the
                    // foreground go to the second session item and traces started in the
                    // background to the first, whatever endedInBackground is.
                    if (!startedInBackground && trace.endedInBackground || !startedInBackground && !trace.endedInBackground) {
                        insertExecutionTrace(trace, sessionCacheItem2);
                        continue;
                    }
                    insertExecutionTrace(trace, sessionCacheItem);
                }
                tracequeries.FileAttachmentTask deleteQueries = (tracequeries.FileAttachmentTask) this.second;
                long deletedCount = list.size();
                // Deletes as many finished rows as were just read, chosen by the same duration
                // filter and limit, so each pass removes the batch it has just copied.
                if ((dbaccess.CallbackHub) deleteQueries.databaseManager != null) {
                    String query = "delete from dangling_execution_traces where trace_id in (select trace_id from dangling_execution_traces where duration != -1 limit "
                            + deletedCount + ")";
                    dbhandles.DbHandle handle = ((dbaccess.CallbackHub) deleteQueries.databaseManager).openDatabase();
                    handle.execSQL(query);
                    synchronized (handle) {}
                }
            }
        } while (list != null && list.size() > 0);
    }

    /**
     * Sets the given session id on each live trace model in the map and saves each one again
     * through the trace listener, if one is set. Wrappers are mapped to their models and null
     * models are skipped. An exception ends the pass and is logged, so models after the failing
     * one keep their old id.
     */
    public void setSessionIdOnTraces(String sessionId) {
        Object result;
        try {
            Collection wrappers = getUiTracesMap().values();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wrappers, "uiTracesMap.values");
            kotlin.sequences.Sequence modelSequence = kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(wrappers),
                    selectors.TraceSelectors.TO_MODEL);
            selectors.TraceSelectors notNull = selectors.TraceSelectors.IS_NOT_NULL;
            kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.filter(modelSequence, notNull);
            java.util.Iterator iterator = filtered.iterator();
            while (iterator.hasNext()) {
                models.UiTraceModel model = (models.UiTraceModel) iterator.next();
                model.sessionId = sessionId;
                listeners.TraceListener listener = locator.ApmServiceLocator.uiTraceListener;
                if (listener != null) {
                    listener.saveTrace(model);
                }
            }
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (error != null) {
            logError(error);
        }
    }

    /**
     * Logs the upload error and reports the crash in second as failed to the callbacks in fourth.
     * Unlike success, a single failure is reported at once.
     */
    @Override
    public void onFailed(Object error) {
        Throwable throwable = (Throwable) error;
        logutils.ListSync.logErrorWithTag("IBG-CR", new StringBuilder("uploadingCrashAttachmentRequest got error: "), throwable);
        ((crashattachments.UploadCallbacks) this.fourth).onUploadError((crashes.CrashUploadData) this.second);
    }

    /**
     * Finds the trace by runtime id, falling back to the shared cache by start time, then sets up
     * tracking for it. The wrapper's battery listener is attached to the battery and power-save
     * receivers, and the frame tracker is started if it is not running. The model's start fields
     * are then filled in (name, container, module, orientation, battery level, power-save mode,
     * start time and current APM session id), completed is cleared, and the listener saves the
     * model. An id found in neither place changes nothing.
     */
    public void endUiTrace(String runtimeTraceId, params.TraceUpdate traceUpdate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runtimeTraceId, "runtimeTraceId");
        long startTime = traceUpdate.startTimeMillis;
        uitraces.UiTraceWrapper wrapper = (uitraces.UiTraceWrapper) getUiTracesMap().get(runtimeTraceId);
        if (wrapper == null) {
            wrapper = getTraceFromCache(startTime, runtimeTraceId);
        }
        if (wrapper != null) {
            app.courses.testing.ResponseHandler responseHandler = (app.courses.testing.ResponseHandler) this.third;
            battery.BatteryReceiver batteryReceiver = tracing.TracingHolder.getBatteryLevelReceiver();
            battery.BatteryLevel batteryListener = wrapper.batteryListener;
            if (batteryReceiver != null) {
                // Registration runs under the receiver's lock so the listener-count check and the
                // system registration stay together. The system receiver is registered only for
                // the first listener; later listeners are only added to the list.
                synchronized (batteryReceiver) {
                    if (batteryListener != null) {
                        try {
                            String message;
                            logs.TraceStore logger;
                            if (batteryReceiver.listeners.size() > 0) {
                                logger = batteryReceiver.logger;
                                message = "BatteryLevelChangeBroadcast is already registered. Skipping re-registering";
                            } else {
                                batteryReceiver.context.registerReceiver(batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                                logger = batteryReceiver.logger;
                                message = "batteryLevelReceiver registered on ".concat(batteryListener.getClass().getSimpleName());
                            }
                            logger.getClass();
                            logs.TraceStore.log(message);
                            batteryReceiver.listeners.add(batteryListener);
                        } catch (Exception e) {
                            logs.TraceStore logger = batteryReceiver.logger;
                            String message = "Error: " + e.getMessage() + "While registering battery level receiver";
                            logger.getClass();
                            logs.TraceStore.log(message);
                        }
                    }
                }
            }
            battery.BatteryReceiver powerSaveReceiver = tracing.TracingHolder.getPowerSaveModeReceiver();
            if (powerSaveReceiver != null) {
                powerSaveReceiver.addListener(batteryListener);
            }
            app.frame.SpringFrameCallback frameTracker = wrapper.frameTracker;
            // The tracker is started at most once. It needs UI traces enabled in the config and
            // the UI_HANG_SDK_ENABLED flag, which counts as on when there are no feature flags.
            if (!frameTracker.started) {
                app.prefs.ApmConfigStore configStore = frameTracker.configStore;
                int enabled;
                if (configStore.isUiTraceEnabled()) {
                    app.courselist.ViewCallback featureFlags = configStore.featureFlags;
                    if (featureFlags != null ? ((Boolean) featureFlags.getFeatureFlag("UI_HANG_SDK_ENABLED")).booleanValue() : true) {
                        enabled = 1;
                    } else {
                        enabled = 0;
                    }
                } else {
                    enabled = 0;
                }
                if (enabled != 0) {
                    SharedPreferences preferences = configStore.preferences;
                    // Both thresholds come from preferences, with defaults 250000 and 16700 when
                    // nothing is stored or there are no preferences.
                    frameTracker.largeDropThreshold = preferences != null ? preferences.getFloat("UI_TRACE_LARGE_DROP_THRESHOLD", 250000.0F) : 250000.0F;
                    frameTracker.smallDropThreshold = preferences != null ? preferences.getFloat("UI_TRACE_SMALL_DROP_THRESHOLD", 16700.0F) : 16700.0F;
                    frameTracker.started = true;
                    // Setting the last frame time to -1 and installing zeroed counters makes each
                    // start count drops from scratch. The counting task is posted to the
                    // scheduler's handler rather than run here.
                    frameTracker.frameState.lastFrameTime = -1L;
                    counters.DropCounters dropCounters = new counters.DropCounters();
                    dropCounters.largeDrops = 0L;
                    dropCounters.smallDrops = 0L;
                    frameTracker.dropCounters = dropCounters;
                    frames.FrameScheduler scheduler = frameTracker.frameScheduler;
                    app.screens.BackgroundTask task = new app.screens.BackgroundTask(scheduler, 12, frameTracker);
                    scheduler.handler.post(task);
                }
            }
            String name = traceUpdate.name;
            models.UiTraceModel model = wrapper.model;
            model.name = name;
            model.startPowerSaveMode = traceUpdate.powerSaveMode;
            // The session id comes from the event source's current session and is null when there
            // is none. With a null id, applyTraceEnd later does not update the stored row.
            models.ApmSession session = ((events.EventSourceImpl) (events.EventSource) responseHandler.sessionProvider).getCurrentSession();
            model.sessionId = session != null ? session.id : null;
            model.containerName = traceUpdate.containerName;
            model.moduleName = traceUpdate.moduleName;
            model.orientation = traceUpdate.orientation;
            model.startBatteryLevel = traceUpdate.batteryLevel;
            model.startTimeMicros = traceUpdate.startTimeMicros;
            model.completed = false;
            listeners.TraceListener listener = locator.ApmServiceLocator.uiTraceListener;
            if (listener != null) {
                listener.saveTrace(model);
            }
        }
    }

    /**
     * Logs to the trace store in second, using an empty string for a null message, then reports
     * the throwable as a non-fatal with its original message.
     */
    public void logError(Throwable throwable) {
        String message = throwable.getMessage();
        String safeMessage = message == null ? "" : message;
        ((logs.TraceStore) this.second).logError(safeMessage, throwable);
        android.support.v4.media.session.NonFatalReporter.report(throwable.getMessage(), 0, throwable);
    }

    /**
     * Fills in the end fields of a trace, notifies the response handler and stores the model, then
     * keeps the trace tables within their limits. Duration is end minus start in microseconds: a
     * start of 1,000,000 and an end of 1,250,000 give 250,000.
     */
    public void applyTraceEnd(uitraces.UiTraceWrapper wrapper, params.TraceConfig traceConfig) {
        app.courses.testing.ResponseHandler responseHandler = (app.courses.testing.ResponseHandler) this.third;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        int batteryLevel = traceConfig.batteryLevel;
        models.UiTraceModel model = wrapper.model;
        model.endBatteryLevel = batteryLevel;
        long startTime = model.startTimeMicros;
        model.duration = traceConfig.endTimeMicros - startTime;
        String currentName = model.name;
        String name = currentName == null ? "" : currentName;
        String screenName = traceConfig.screenName;
        // An end screen name is recorded only when it differs from the trace name; a null name is
        // compared as the empty string.
        if (!name.equals(screenName)) {
            model.endScreenName = screenName;
        }
        model.endPowerSaveMode = traceConfig.powerSaveMode;
        counters.DropCounters dropCounters = wrapper.frameTracker.dropCounters;
        long smallDrops;
        // When the tracker has no counters, both drop durations are set to -1.
        if (dropCounters != null) {
            model.largeDropsDuration = dropCounters.largeDrops;
            smallDrops = dropCounters.smallDrops;
        } else {
            smallDrops = -1L;
            model.largeDropsDuration = -1L;
        }
        model.smallDropsDuration = smallDrops;
        executors.ExecutorWrapper executorWrapper = wrapper.executorWrapper;
        // A mode-8 DispatchRunnable is handed to the wrapper's executor when one exists.
        if (executorWrapper != null) {
            app.dispatch.DispatchRunnable runnable = new app.dispatch.DispatchRunnable(8, executorWrapper);
            executorWrapper.executor.execute(runnable);
        }
        responseHandler.onTraceEnded(wrapper);
        listeners.TraceListener listener = locator.ApmServiceLocator.uiTraceListener;
        if (listener != null) {
            int incremented = 1;
            // Flag bit 1 is read as "already stored". An unstored model goes through saveTrace,
            // and the bit is read again to see whether the save took. A stored model is updated by
            // row id, which needs a session id.
            boolean inserted = model.hasFlag((byte) 1);
            app.domain.MultiRoleAdapter tracesAdapter = listener.tracesAdapter;
            int counted = 0;
            boolean updated;
            if (!inserted) {
                listener.saveTrace(model);
                updated = model.hasFlag((byte) 1);
            } else if (model.sessionId != null) {
                dbaccess.CallbackHub databaseManager = tracesAdapter.getDatabaseManager();
                // update returns the number of rows changed, so a missing row or a missing
                // database manager counts as not updated.
                if ((databaseManager == null ? 0 : databaseManager.openDatabase().update("apm_ui_traces",
                        app.domain.MultiRoleAdapter.toContentValues(model), "id = ?", new String[]{"" + model.id})) > 0) {
                    updated = true;
                } else {
                    updated = false;
                }
            } else {
                logs.TraceStore.log("UITrace was not updated. APM session is null");
                updated = false;
            }
            if (updated) {
                boolean stored = model.hasFlag((byte) 1);
                models.UiTraceModel pending = null;
                if (!stored) {
                    model = null;
                }
                if (model != null) {
                    // Flag bit 4 stops a trace being counted twice. The session's
                    // ui_traces_total_count is incremented only for models without the bit, and
                    // the bit is set once the increment changes a row.
                    if (!model.hasFlag((byte) 4)) {
                        pending = model;
                    }
                    if (pending != null) {
                        String sessionId = pending.sessionId;
                        if (sessionId != null) {
                            metrics.TraceMetricsRepo metricsRepo = listener.metricsRepo;
                            dbaccess.CallbackHub databaseManager = tracing.TracingHolder.getDatabaseManager();
                            if (databaseManager != null) {
                                // Creating the metrics row and incrementing it both happen under
                                // the repo's lock, so concurrent trace ends cannot interleave
                                // these two steps for the same session.
                                synchronized (metricsRepo.lock) {
                                    dbhandles.DbHandle handle = databaseManager.openDatabase();
                                    metrics.TraceMetricsRepo.createMetricsIfMissing(sessionId, handle);
                                    counted = metricsRepo.incrementCount(handle, sessionId, "ui_traces_total_count", 1) <= 0 ? 0 : incremented;
                                }
                            }
                            if (counted != 0) {
                                pending.flags |= 4;
                            }
                            app.prefs.ApmConfigStore configStore = listener.configStore;
                            SharedPreferences preferences = configStore.preferences;
                            // The per-session limit defaults to 200 and the store-wide limit to
                            // 1000, and both are clamped by the limit policy. Traces removed by
                            // the per-session trim are added to the session's dropped count.
                            long limit = preferences != null ? preferences.getLong("KEY_UI_TRACE_LIMIT_PER_REQUEST", 200L) : 200L;
                            int dropped = tracesAdapter.trimToLimit(configStore.limitPolicy.clampToLimit(limit), sessionId);
                            if (dropped > 0) {
                                metricsRepo.addDroppedCount(dropped, sessionId);
                            }
                            dbaccess.CallbackHub adapterDatabase = tracesAdapter.getDatabaseManager();
                            if (adapterDatabase != null) {
                                String[] whereArgs = {sessionId};
                                // Deletes zero-duration traces left by other sessions and keeps
                                // the current session's rows.
                                adapterDatabase.openDatabase().delete("apm_ui_traces", "session_id != ? AND duration = 0 ", whereArgs);
                            }
                            SharedPreferences storePreferences = configStore.preferences;
                            long storeLimit = storePreferences != null ? storePreferences.getLong("KEY_UI_TRACE_STORE_LIMIT", 1000L) : 1000L;
                            tracesAdapter.trimToStoreLimit(configStore.limitPolicy.clampToLimit(storeLimit));
                        }
                    }
                }
            } else {
                logs.TraceStore.log("Session meta data was not updated. Failed to update UITrace");
            }
        }
    }

    /**
     * Copies one execution trace into execution_traces under the given session item's id, with its
     * attributes in execution_traces_attributes. It then tells the metrics repo in fourth that
     * traces moved for that session. Without a metrics repo nothing happens; without a database
     * manager only the notification is sent.
     */
    public void insertExecutionTrace(models.ExecutionTrace trace, sessioncache.SessionCacheItem sessionCacheItem) {
        if ((metrics.TraceMetricsRepo) this.fourth != null) {
            app.dispatch5.ActionDispatcher dispatcher = (app.dispatch5.ActionDispatcher) this.first;
            String id = sessionCacheItem.getId();
            dbaccess.CallbackHub databaseManager = (dbaccess.CallbackHub) dispatcher.databaseManager;
            if (databaseManager != null) {
                dbhandles.DbHandle handle = databaseManager.openDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("trace_id", Long.valueOf(trace.id));
                contentValues.put("session_id", id);
                String name = trace.name;
                if (name != null) {
                    contentValues.put("name", name);
                }
                contentValues.put("start_time", Long.valueOf(trace.startTime));
                contentValues.put("duration", Long.valueOf(trace.duration));
                contentValues.put("started_on_background", Integer.valueOf(trace.startedInBackground ? 1 : 0));
                contentValues.put("ended_on_background", Integer.valueOf(trace.endedInBackground ? 1 : 0));
                // Attributes are written only when the trace row was inserted (insert did not
                // return -1) and the trace has a name. Each attribute is its own row, and a null
                // value leaves attribute_value unset.
                if (handle.insert("execution_traces", contentValues) != -1L && trace.name != null) {
                    collection.StringMap attributes = trace.attributes;
                    if (attributes != null) {
                        long traceId = trace.id;
                        for (Map.Entry entry : (Iterable<Map.Entry>) attributes.entrySet()) {
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();
                            if ((dbaccess.CallbackHub) dispatcher.databaseManager != null) {
                                ContentValues attributeValues = new ContentValues();
                                attributeValues.put("trace_id", Long.valueOf(traceId));
                                attributeValues.put("attribute_key", key);
                                if (value != null) {
                                    attributeValues.put("attribute_value", value);
                                }
                                dbhandles.DbHandle attributeHandle = ((dbaccess.CallbackHub) dispatcher.databaseManager).openDatabase();
                                attributeHandle.insert("execution_traces_attributes", attributeValues);
                                synchronized (attributeHandle) {}
                            }
                        }
                    }
                }
                handle.close();
            }
            ((metrics.TraceMetricsRepo) this.fourth).onTracesMigrated(sessionCacheItem.getId());
        }
    }

    /**
     * Runs the delete set up by the table constructor: the table is in first, the where clause in
     * second, the argument list in third and the database owner in fourth. The owner's database is
     * opened first. If it is open, the number of deleted rows is returned; otherwise the failure
     * is logged and 0 is returned. Exceptions and OutOfMemoryError are also logged, with message
     * and stack trace, and give 0. Mode 13 uses a TaskHandler; any other mode uses a
     * SessionDatabase.
     */
    @Override
    public Object run() {
        switch (this.mode) {
            case 13: {
                app.storage2.TaskHandler handler = (app.storage2.TaskHandler) this.fourth;
                handler.ensureOpen();
                try {
                    if (handler.isDatabaseOpen()) {
                        return ((SQLiteDatabase) handler.database).delete((String) this.first, (String) this.second,
                                app.data2.EncodedValue.toStringArray((List) this.third));
                    }
                    handler.logOperationFailed("DB deletion failed");
                } catch (Exception e) {
                    handler.logOperationFailed(b0_2.u(e, new StringBuilder("DB deletion failed: "), e, 0, "DB deletion failed due to: ")
                            .append(e.getMessage()).append(Arrays.toString(e.getStackTrace())).toString());
                } catch (OutOfMemoryError e) {
                    handler.logOperationFailed(b0_2.v(e, new StringBuilder("DB deletion failed: "), e, 0, "DB deletion failed due to: ")
                            .append(e.getMessage()).append(Arrays.toString(e.getStackTrace())).toString());
                }
                return 0;
            }
            default: {
                app.data2.SessionDatabase sessionDatabase = (app.data2.SessionDatabase) this.fourth;
                sessionDatabase.ensureOpen();
                try {
                    if (sessionDatabase.isDatabaseOpen()) {
                        return sessionDatabase.database.delete((String) this.first, (String) this.second,
                                app.data2.EncodedValue.toStringArray((List) this.third));
                    }
                    sessionDatabase.logOperationFailed("DB deletion failed");
                } catch (Exception e) {
                    sessionDatabase.logOperationFailed(b0_2.u(e, new StringBuilder("DB deletion failed: "), e, 0, "DB deletion failed due to: ")
                            .append(e.getMessage()).append(Arrays.toString(e.getStackTrace())).toString());
                } catch (OutOfMemoryError e) {
                    sessionDatabase.logOperationFailed(b0_2.v(e, new StringBuilder("DB deletion failed: "), e, 0, "DB deletion failed due to: ")
                            .append(e.getMessage()).append(Arrays.toString(e.getStackTrace())).toString());
                }
                return 0;
            }
        }
    }

    /**
     * Decides whether cached sessions become ready for sync. Mode 0 stops at once. Otherwise
     * sessions are marked ready when at least syncIntervalMinutes have passed since the value
     * preferences.a gives for key_last_batch_synced_at, or always in mode 1, and that key is then
     * set to now. With a 60-minute interval, 90 minutes elapsed marks them and 30 does not. Mode 3
     * first deletes sessions whose v2_session_sent is 0.
     */
    public void syncCachedSessions() {
        long currentTimeMillis = TimeUtils.currentTimeMillis();
        com.instabug.library.internal.utils.b_2 preferences = (com.instabug.library.internal.utils.b_2) this.second;
        long elapsed = currentTimeMillis - preferences.a("key_last_batch_synced_at");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // This minute count is used only in log lines; the decision below computes the elapsed
        // time again.
        long toMinutes = unit.toMinutes(elapsed);
        if (((counters.SyncConfig) this.first).mode == 0) {
            logCoreMessage("Skipping sync. Sync mode = " + ((counters.SyncConfig) this.first).mode);
            return;
        }
        long elapsedMinutes = unit.toMinutes(TimeUtils.currentTimeMillis() - preferences.a("key_last_batch_synced_at"));
        counters.SyncConfig syncConfig = (counters.SyncConfig) this.first;
        if (elapsedMinutes >= syncConfig.syncIntervalMinutes || syncConfig.mode == 1) {
            logCoreMessage("Evaluating cached sessions. Elapsed time since last sync = " + toMinutes + " mins. Sync configs = "
                    + ((counters.SyncConfig) this.first).toString());
            if (((counters.SyncConfig) this.first).mode == 3) {
                logCoreMessage("deleting invalid session with s2s false ");
                dbhandles.DbHandle handle = dbaccess.CallbackHub.getInstance().openDatabase();
                try {
                    handle.delete("session_table", "v2_session_sent = 0 ", null);
                } catch (Exception e) {
                    android.support.v4.media.session.NonFatalReporter.report("Something Went Wrong While Deleting Invalid Sessions With s2s false",
                            0, e);
                }
            }
            app.data.SessionStore.markSessionsReadyForSync();
            preferences.b(TimeUtils.currentTimeMillis(), "key_last_batch_synced_at");
        } else {
            // When the interval has not passed, a changed app version code still marks sessions
            // ready, and the last sync time is left unchanged in that case.
            int currentVersionCode = app.survey.support.SurveyUtils.getAppVersionCode();
            app.instabug.core.CompositeCallback settingsManager = logutils.ListSync.getSettingsManager();
            int savedVersionCode = -1;
            if (settingsManager != null) {
                app.instabug.core.CompositeCallback instance = app.instabug.core.CompositeCallback.getInstance();
                SharedPreferences sharedPreferences = (SharedPreferences) instance.preferences;
                // On first use, the current version code is written under ib_version_code so the
                // read below sees it and finds no change. Without a settings manager, the saved
                // code stays -1.
                if (sharedPreferences != null && sharedPreferences.getInt("ib_version_code", -1) == -1) {
                    int versionCode = app.survey.support.SurveyUtils.getAppVersionCode();
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) instance.editor;
                    if (editor != null) {
                        editor.putInt("ib_version_code", versionCode).apply();
                    }
                }
                if (sharedPreferences != null) {
                    savedVersionCode = sharedPreferences.getInt("ib_version_code", -1);
                }
            }
            // On a version change, the new code is saved and ib_is_first_session is set to true
            // before sessions are marked ready.
            if (currentVersionCode != savedVersionCode) {
                settings.CompositeHolder holder = settings.CompositeHolder.getInstance();
                int versionCode = app.survey.support.SurveyUtils.getAppVersionCode();
                holder.getClass();
                if (app.instabug.core.CompositeCallback.getInstance() != null) {
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) app.instabug.core.CompositeCallback.getInstance().editor;
                    if (editor != null) {
                        editor.putInt("ib_version_code", versionCode).apply();
                    }
                }
                if (logutils.ListSync.getSettingsManager() != null) {
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) app.instabug.core.CompositeCallback.getInstance().editor;
                    if (editor != null) {
                        editor.putBoolean("ib_is_first_session", true).apply();
                    }
                }
                logCoreMessage("App version has changed. Marking cached sessions as ready for sync");
                app.data.SessionStore.markSessionsReadyForSync();
            } else {
                logCoreMessage("Skipping sessions evaluation. Elapsed time since last sync = " + toMinutes + " mins. Sync configs = "
                        + ((counters.SyncConfig) this.first).toString());
            }
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            default:
                return super.toString();
        }
    }

    /**
     * Only the mode-12 constructor puts a Lazy in fourth, so the trace methods need an instance
     * built that way. The map is created on first access.
     */
    public maps.TraceMap getUiTracesMap() {
        return (maps.TraceMap) ((Lazy) this.fourth).getValue();
    }

    /**
     * Builds a request body from the JSON through the factory in second; a null body means no
     * request is sent. Otherwise it records the request time on the SDK component in fourth and
     * runs the request on the calling thread. The callbacks are an ApmConfigurator holding the
     * future, this instance, the id, the cache mode and the callback.
     */
    public com.instabug.library.util.threading.i sendRallaTorRequest(String id, JSONObject jsonObject,
            execution.CacheExecMode cacheExecMode, app.anr.AnrSessionLambda callback) {
        com.instabug.library.util.threading.i future = new com.instabug.library.util.threading.i();
        requests.FeaturesRequestBody request = (requests.FeaturesRequestBody) ((uitraces.RequestBodyFactory) this.second).create(jsonObject);
        if (request != null) {
            ((app.core.SdkComponent) this.fourth).setLastRequestTime(TimeUtils.currentTimeMillis());
            app.config3.ApmConfigurator requestCallbacks = new app.config3.ApmConfigurator(future, this, id, cacheExecMode, callback);
            ((NetworkManager) this.third).doRequestOnSameThread(1, request, true, requestCallbacks);
        }
        if (!future.isDone()) {
            future.a(new app.dispatch.CoreTask(21));
        }
        return future;
    }

    /**
     * Stores now minus the sync interval as the last sync time, so the next syncCachedSessions
     * sees the full interval as elapsed. With a 30-minute interval it stores now minus 1,800,000
     * ms.
     */
    public void updateLastSyncTime() {
        long lastSyncedAt = TimeUtils.currentTimeMillis() - TimeUnit.MINUTES.toMillis(((counters.SyncConfig) this.first).syncIntervalMinutes);
        ((com.instabug.library.internal.utils.b_2) this.second).b(lastSyncedAt, "key_last_batch_synced_at");
    }

    @Override
    public void onNetworkError(IOException exception) {}

    /**
     * Sends sessions already marked ready. It reads every session_table row with sync_status 1,
     * maps the rows to core sessions and splits them into batches: one session per batch in mode
     * 1, up to maxSessionsPerBatch otherwise. The batches are wrapped in a mode-6 BackgroundTask
     * and passed to an executor's execute. Mode 0 only writes a log line.
     */
    public void syncSessionsToRemote() {
        if (((counters.SyncConfig) this.first).mode == 0) {
            logCoreMessage("Sessions sync is not allowed. Sync mode = " + ((counters.SyncConfig) this.first).mode);
        } else {
            logCoreMessage("Syncing local with remote. Sync configs = " + ((counters.SyncConfig) this.first).toString());
            ArrayList<SessionLocalEntity> entities = new ArrayList<>();
            dbhandles.DbHandle handle = dbaccess.CallbackHub.getInstance().openDatabase();
            Cursor cursor = handle.query("session_table", null, "sync_status =? ", new String[]{String.valueOf(1)}, null);
            // The labelled blocks control clean-up. A full read breaks out to close both the
            // cursor and the handle. On a read exception the error is logged, the cursor is
            // closed, and any sessions read before the error are still sent. Any other throwable
            // closes both and is rethrown.
            databaseReleased: {
                readFinished: {
                    if (cursor != null) {
                        try {
                            try {
                                if (cursor.moveToFirst()) {
                                    do {
                                        entities.add(SessionMapper.toLocalEntity(cursor));
                                    } while (cursor.moveToNext());
                                }
                                break readFinished;
                            } catch (Exception e) {
                                corelog.CoreLogger.logError("Retrieve ready for sync sessions failed: " + e.getMessage(), "IBG-Core", e);
                            }
                        } catch (Throwable t) {
                            cursor.close();
                            handle.close();
                            throw t;
                        }
                        cursor.close();
                        synchronized (handle) {
                            break databaseReleased;
                        }
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                handle.close();
            }
            if (!entities.isEmpty()) {
                List<CoreSession> sessions = SessionMapper.toModels(entities);
                counters.SyncConfig syncConfig = (counters.SyncConfig) this.first;
                ArrayList batches;
                if (syncConfig.mode == 1) {
                    batches = app.data.SessionSyncHelper.chunk(1, sessions);
                    logCoreMessage("Syncing " + batches.size() + " batches of max 1 session per batch.");
                } else {
                    int batchSize = syncConfig.maxSessionsPerBatch;
                    batches = app.data.SessionSyncHelper.chunk(batchSize, sessions);
                    logCoreMessage("Syncing " + batches.size() + " batches of max " + batchSize + " sessions per batch.");
                }
                app.screens.BackgroundTask task = new app.screens.BackgroundTask(this, 6, batches);
                com.instabug.library.util.threading.c_2.d("CORE").execute(task);
            } else {
                logCoreMessage("No sessions ready for sync. Skipping...");
            }
        }
    }

    /**
     * Delete-task constructor used by run: the database owner goes in fourth, and the table, where
     * clause and argument list go in first to third.
     */
    public b_2(Object target, String table, String whereClause, List whereArgs, int mode) {
        this.mode = mode;
        this.fourth = target;
        this.first = table;
        this.second = whereClause;
        this.third = whereArgs;
    }

    /**
     * UI trace constructor (mode 12). The traces map in fourth is built lazily from a factory
     * function.
     */
    public b_2(app.data.WebViewTracesMigration webViewTracesMigration, migration.UiTracesMigration uiTracesMigration,
            logs.TraceStore traceStore, app.courses.testing.ResponseHandler responseHandler) {
        this.mode = 12;
        this.first = uiTracesMigration;
        this.second = traceStore;
        this.third = responseHandler;
        this.fourth = kotlin.LazyKt.lazy(functions.FactoryFunction.UI_TRACES_MAP);
    }

    /**
     * Session sync constructor (mode 9). The sync methods read the config from first and the last
     * sync time through the preferences in second.
     */
    public b_2(counters.SyncConfig syncConfig, app.data.SessionSyncHelper syncHelper,
            com.instabug.library.internal.utils.b_2 preferences, app.data.SessionStore sessionStore,
            providers.Dependency dependency) {
        this.mode = 9;
        Lazy lazyHolder = providers.LazyHolder.value;
        this.first = syncConfig;
        this.second = preferences;
        this.third = sessionStore;
        this.fourth = dependency;
    }

    /**
     * Early-crash constructor (mode 16). cacheHandler must not be null. The factory, network
     * manager and SDK component in second to fourth are used by sendRallaTorRequest and the
     * rate-limit check.
     */
    public b_2(app.filecache.CacheDirHolder cacheHandler, uitraces.RequestBodyFactory requestBodyFactory,
            NetworkManager networkManager, app.core.SdkComponent sdkComponent) {
        this.mode = 16;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cacheHandler, "cacheHandler");
        this.first = cacheHandler;
        this.second = requestBodyFactory;
        this.third = networkManager;
        this.fourth = sdkComponent;
    }

    /**
     * Mode 15 instance whose four slots start as empty collections keyed by strings or ints.
     */
    public b_2() {
        this.mode = 15;
        this.first = new collection.StringMap();
        this.second = new SparseArray<>();
        this.third = new collection.SparseMap();
        this.fourth = new collection.StringMap();
    }

}
