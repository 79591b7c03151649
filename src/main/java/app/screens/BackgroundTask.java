/*
 * Runs one of many small unrelated jobs as a Runnable, chosen by an integer kind, acting on an
 * owner object with a payload. The jobs are: a theme-change snapshot, plain activity starts, trace
 * recording under a shared lock, rate-limit handling for crash and session uploads, tagging UI
 * traces with a new session, choreographer frame-callback bookkeeping, and rating-prompt gating.
 * The owner and payload types differ per kind, and the casts in run() assume the constructor was
 * given matching objects. Kind 17 can queue a kind-19 task, which lands in the default branch.
 */
package app.screens;


import app.domain.MultiRoleAdapter;

import app.support.ErrorHandler;
import kotlin.ResultKt;


import kotlin.jvm.functions.Function0;

import app.compat.CompositeCallback;
import app.compat.ConfigHolder;

import kotlin.Lazy;

import rallator.LifecycleTask;


import app.logging.ConnectionStatus;

import surveys.ErrorLogger;

import network.RateLimitDetails;



import rating.RatingPromptHandler;

import kotlin.reflect.KClass;

import requests.RequestContext;

import fragments.TaskRunnable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import sdklog.AccessUtils;

import app.cache.spans.TraceEvent;

import sessionsync.SessionsRequestUtils;
import sessionsync.SessionsService;

import app.jobs.PeriodId;

import stdlib.ResultUtils;
import kotlin.Unit;

import app.data.SessionStore;


import telemetry.TelemetryRecorder;

import kotlin.text.StringsKt;

import profile.ProfileCache;


import traces.TraceKeys;

import uitraces.CpUiTraceCollector;
import uitraces.NativeUiTraceCollector;


import app.frame.FrameDispatcher;
import app.frame.SpringFrameCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionsBatchDTO;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.ui.ThemeChangeSnapshotActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class BackgroundTask implements Runnable {
    /**
     * Chooses the branch in run(). Kinds not handled there, such as 4, 7 or 19, run the default
     * rating-prompt branch, which casts the owner to RatingPromptHandler.
     */
    public final int kind;
    /**
     * Typed per kind: a WeakReference to MainActivity, an Activity, a TelemetryRecorder, a
     * FrameDispatcher, a trace collector or a RatingPromptHandler.
     */
    public final Object owner;
    public final Object payload;

    public BackgroundTask(Object owner, int kind, Object action) {
        this.kind = kind;
        this.owner = owner;
        this.payload = action;
    }

    /**
     * Kind 3 job. Passes the whole list to the recorder's store under the recorder lock, the same
     * lock kind 2 takes, so the two kinds never write to the store at once. A null list is
     * skipped, but the lock is still taken.
     */
    private final void storeTraceBatch() {
        TelemetryRecorder recorder = (TelemetryRecorder) owner;
        ArrayList traces = (ArrayList) payload;
        synchronized (recorder.lock) {
            if (traces != null) {
                recorder.store.processAll(traces);
            }
        }
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Bitmap snapshot = null;
                // The activity is held weakly, so a task that runs after the activity has been
                // collected does nothing.
                MainActivity activity = (MainActivity) ((WeakReference) owner).get();
                if (activity != null) {
                    activity.setThemeChanging(true);
                    // Records in the shared ProfileCache singleton that the app should start on
                    // the profile, then stores the screen snapshot there, outside this activity.
                    ProfileCache state = ProfileCache.instance;
                    state.startOnProfile = true;
                    // If this view is absent, the snapshot stays null and the shared bitmap and
                    // the image view are cleared instead.
                    View view = (ViewGroup) activity.findViewById(2131362740);
                    if (view != null) {
                        Bitmap.Config config = Bitmap.Config.ARGB_8888;
                        // Draws the view into a bitmap of its current size. The canvas is shifted
                        // by the scroll offset so that the visible region, not the top of the
                        // content, is captured.
                        if (view.isLaidOut()) {
                            Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
                            Canvas canvas = new Canvas(createBitmap);
                            canvas.translate(-((float) view.getScrollX()), -((float) view.getScrollY()));
                            view.draw(canvas);
                            snapshot = createBitmap;
                        } else {
                            // A view that has not been laid out yet aborts the whole job, so the
                            // activity is not started.
                            throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
                        }
                    }
                    state.bitmap = snapshot;
                    ((ImageView) activity.findViewById(2131362499)).setImageBitmap(state.bitmap);
                    ((ImageView) ((MainActivity) this.payload).findViewById(2131362499)).setVisibility(0);
                    // Opens the snapshot activity with transition animations switched off (0, 0),
                    // so the switch is hidden behind the image just shown.
                    activity.startActivity(new Intent(activity, ThemeChangeSnapshotActivity.class));
                    activity.overridePendingTransition(0, 0);
                    return;
                }
                return;
            }
            // Kind 1 only starts the given intent from the owner activity.
            case 1: {
                Activity activity = (Activity) owner;
                Intent intent = (Intent) payload;
                activity.startActivity(intent);
                return;
            }
            // Kind 2 maps a setting key to a fixed set of trace keys. Only the launch and feature
            // keys match, and any other key produces an empty array, so the store is left alone.
            case 2: {
                TelemetryRecorder recorder = (TelemetryRecorder) owner;
                String key = (String) payload;
                synchronized (recorder.lock) {
                    String[] keys;
                    if (key.equals("record_sdk_launch_trace")) {
                        keys = TraceKeys.LAUNCH_TRACE_KEYS;
                    } else {
                        keys = key.equals("record_sdk_feature_trace") ? TraceKeys.FEATURE_TRACE_KEYS : new String[0];
                    }
                    if (keys.length != 0) {
                        recorder.store.process(keys);
                    }
                }
                return;
            }
            case 3:
                storeTraceBatch();
                return;
            // Kind 5 records the rate-limit details using the owner's second field as a Context,
            // then logs a rate-limit notice for crash reports.
            case 5: {
                io.realm.internal.b_2 task = (io.realm.internal.b_2) owner;
                ConnectionStatus.recordRateLimit((Context) task.second, (RateLimitDetails) payload);
                AccessUtils.log("IBG-CR", String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits", Arrays.copyOf(new Object[]{"Crashes"}, 1)));
                return;
            }
            case 6: {
                io.realm.internal.b_2 task = (io.realm.internal.b_2) owner;
                // Kind 6 sends each session batch unless the sessions endpoint is still rate
                // limited. A missing preference store, or a missing value, counts as 0, which
                // means not limited.
                for (SessionsBatchDTO batchDTO : (ArrayList<SessionsBatchDTO>) payload) {
                    Lazy preferences = SessionsRequestUtils.rateLimitPreferences;
                    long lastStartTime;
                    com.instabug.library.internal.utils.b_2 startPreferences = (com.instabug.library.internal.utils.b_2) preferences.getValue();
                    if (startPreferences != null) {
                        lastStartTime = startPreferences.a("last_sessions_request_started_at");
                    } else {
                        lastStartTime = 0L;
                    }
                    long startTime = lastStartTime;
                    long rateLimitedUntil;
                    com.instabug.library.internal.utils.b_2 limitPreferences = (com.instabug.library.internal.utils.b_2) preferences.getValue();
                    if (limitPreferences != null) {
                        rateLimitedUntil = limitPreferences.a("sessions_rate_limited_until");
                    } else {
                        rateLimitedUntil = 0L;
                    }
                    long currentTime = System.currentTimeMillis();
                    // Rate limited only when both timestamps are set and now lies strictly between
                    // them. For example, with a request started at 1000 and a limit until 5000,
                    // now = 3000 drops the batch, while now = 6000 or a start of 0 sends it.
                    boolean currentRequestStartedBeforeLastRate = startTime != 0L && rateLimitedUntil != 0L && (currentTime > startTime && currentTime < rateLimitedUntil);
                    // A blocked batch is not kept for later: its session IDs are removed from the
                    // owner's store and purged.
                    if (currentRequestStartedBeforeLastRate) {
                        List<String> sessionsIDs = SessionMapper.toIDs(batchDTO);
                        ((SessionStore) task.third).removeSessions(sessionsIDs);
                        SessionStore.purgeSessions(sessionsIDs);
                        io.realm.internal.b_2.r("You've reached the maximum number of requests in Sessions. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits");
                    } else {
                        // The start time is saved before the request, so a rate-limit reply can be
                        // compared with it on later runs.
                        long start = System.currentTimeMillis();
                        com.instabug.library.internal.utils.b_2 requestPreferences = (com.instabug.library.internal.utils.b_2) preferences.getValue();
                        if (requestPreferences != null) {
                            requestPreferences.b(start, "last_sessions_request_started_at");
                        }
                        List<String> sessionsIDs = SessionMapper.toIDs(batchDTO);
                        MultiRoleAdapter callback = new MultiRoleAdapter(task, batchDTO, sessionsIDs, 4, false);
                        SessionsService service = (SessionsService) task.fourth;
                        RequestContext requestBody = SessionMapper.toRequest(SessionMapper.toJson(batchDTO));
                        CompositeCallback compositeCallback = new CompositeCallback(9, callback);
                        // The request runs on the current thread, so this loop finishes each
                        // batch's request before it moves on to the next batch.
                        service.networkManager.doRequestOnSameThread(1, requestBody, compositeCallback);
                    }
                }
                return;
            }
            case 8: {
                CpUiTraceCollector collector = (CpUiTraceCollector) owner;
                TraceEvent runningSession = (TraceEvent) payload;
                Object result;
                // Kinds 8 and 9 tag stored UI traces with the new session's ID, only when the
                // feature is enabled. Any exception is caught and logged instead of reaching the
                // thread running this task.
                try {
                    if (collector.featureSettings.isEnabled()) {
                        io.realm.internal.b_2 tracesStore = collector.tracesStore;
                        String sessionId = runningSession.id;
                        tracesStore.setSessionIdOnTraces(sessionId);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    ErrorLogger.logError(collector.logger, "error while handling cp ui traces on new session start", error);
                    return;
                }
                return;
            }
            case 9: {
                NativeUiTraceCollector collector = (NativeUiTraceCollector) owner;
                TraceEvent runningSession = (TraceEvent) payload;
                Object result;
                try {
                    if (collector.featureSettings.isEnabled()) {
                        io.realm.internal.b_2 tracesStore = collector.tracesStore;
                        String sessionId = runningSession.id;
                        tracesStore.setSessionIdOnTraces(sessionId);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    ErrorLogger.logError(collector.logger, "error while handling native ui traces on new session start", error);
                    return;
                }
                return;
            }
            // Kind 12 adds a frame callback. The dispatcher registers itself with the
            // Choreographer only when it holds none, so extra callbacks share one pending
            // registration. Choreographer.getInstance() needs a thread with a Looper.
            case 12: {
                FrameDispatcher dispatcher = (FrameDispatcher) owner;
                SpringFrameCallback callback = (SpringFrameCallback) payload;
                dispatcher.callbacks.add(callback);
                if (dispatcher.choreographer == null) {
                    Choreographer choreographer = Choreographer.getInstance();
                    dispatcher.choreographer = choreographer;
                    if (choreographer != null) {
                        choreographer.postFrameCallback(dispatcher);
                    }
                }
                return;
            }
            // Kind 13 removes a callback. The ternary yields non-null only when the set is now
            // empty, and in that case the dispatcher unregisters itself and clears its
            // Choreographer so that the next add registers again.
            case 13: {
                FrameDispatcher dispatcher = (FrameDispatcher) owner;
                Choreographer.FrameCallback callback = (Choreographer.FrameCallback) payload;
                Set callbacks = dispatcher.callbacks;
                callbacks.remove(callback);
                if ((!callbacks.isEmpty() ? null : callbacks) != null) {
                    Choreographer choreographer = dispatcher.choreographer;
                    if (choreographer != null) {
                        choreographer.removeFrameCallback(dispatcher);
                    }
                    dispatcher.choreographer = null;
                    return;
                }
                return;
            }
            // Kind 14 records the message of a callback failure in the dispatcher's trace store
            // and reports the throwable as a non-fatal error.
            case 14: {
                FrameDispatcher dispatcher = (FrameDispatcher) owner;
                Throwable throwable = (Throwable) payload;
                dispatcher.traceStore.log(throwable.getMessage());
                android.support.v4.media.session.NonFatalReporter.report("couldn't call callback.doFrame\u00ac", 0, throwable);
                return;
            }
            // Kind 17 reacts only when the activity's class simple name, trimmed, equals
            // PlayCoreDialogWrapperActivity. A null simple name, as for anonymous classes, never
            // matches.
            case 17: {
                RatingPromptHandler ratingHandler = (RatingPromptHandler) owner;
                Activity activity = (Activity) payload;
                Class clazz = activity.getClass();
                KClass kClass = Reflection.getOrCreateKotlinClass(clazz);
                boolean isRatingDialogWrapperActivity = false;
                String name = kClass.getSimpleName();
                if (name != null) {
                    isRatingDialogWrapperActivity = Intrinsics.areEqual(StringsKt.trim((CharSequence) name).toString(), "PlayCoreDialogWrapperActivity");
                }
                if (isRatingDialogWrapperActivity) {
                    LifecycleTask task = new LifecycleTask(ratingHandler, 2, activity);
                    // Queues a kind-19 task under the RATING_DIALOG_EXECUTOR name. That task
                    // checks availability and display policy again before it acts.
                    com.instabug.library.util.threading.c_2.n("RATING_DIALOG_EXECUTOR", new BackgroundTask((Object) ratingHandler, 19, (Object) task));
                    return;
                }
                return;
            }
            case 18: {
                RatingPromptHandler ratingHandler = (RatingPromptHandler) owner;
                Lambda action = (Lambda) payload;
                // Kind 18 runs the action only when the feature is available and the display
                // policy allows it. Otherwise the action is dropped.
                if (ratingHandler.featureState.isAvailable() && ratingHandler.displayPolicy.shouldShow()) {
                    ((Function0) action).invoke();
                    return;
                }
                return;
            }
            default: {
                RatingPromptHandler ratingHandler = (RatingPromptHandler) owner;
                LifecycleTask task = (LifecycleTask) payload;
                // Same gate as kind 18, with the lifecycle task wrapped in a TaskRunnable of kind
                // 26 before it is handed on.
                if (ratingHandler.featureState.isAvailable() && ratingHandler.displayPolicy.shouldShow()) {
                    com.instabug.library.util.threading.c_2.m(new TaskRunnable(26, task));
                    return;
                }
                return;
            }
        }
    }

    /**
     * Shortcut for kind 18, so the payload must be a Kotlin Lambda; a Function0 of any other class
     * fails the cast.
     */
    public BackgroundTask(RatingPromptHandler ratingHandler, Function0 action) {
        this.kind = 18;
        this.owner = ratingHandler;
        this.payload = (Lambda) action;
    }
}
