/*
 * Each instance holds a kind and a target object, and run() switches on that kind and casts the
 * target to the one type that branch uses. The branches do unrelated jobs: uploading session
 * replay data, reporting terminations, deleting database rows and files, updating views, and
 * wiring up gesture and screen-off detection. The instance keeps no mutable state of its own; the
 * branches read and change singletons such as SettingsManager, ServiceLocator and
 * InvocationManager, or fields of the target itself. Kinds 10 and 15 hand off to private helpers
 * that read the same target field. Any throwable that escapes a branch, checked ones included,
 * leaves run() as it is through rethrowUnchecked.
 */
package app.dispatch;

import app.continuation.ScreenshotsPropertiesFactory;
import app.continuation.SessionReplayProperties;
import app.continuation.SessionFiles;
import app.continuation.SwitchContinuation;
import app.continuation.SessionMetadata;
import app.continuation.SessionMetadataStore;
import app.continuation.SessionReplayManager;
import app.continuation.SessionsSyncTask;

import kotlin.io.FilesKt;

import app.request.FeaturesRequestBody;
import app.repro.ConfigListener;
import repro.ReproConfigListener;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.dispatch2.CurrentActivityHolder;
import app.dispatch2.ForegroundActivityHashProvider;
import app.dispatch2.ScreenOffDetector;
import app.dispatch2.ScreenOffHandler;
import app.dispatch2.ScreenOffReceiver;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import tasks.QueuedTask;

import gesture.GestureInvoker;
import gesture.ShakeInvoker;
import gesture.TouchGestureListener;
import gesture.ThreeFingerSwipeController;

import apmconfig.ApmConfigurationProvider;
import apmconfig.ApmConfigurationProviderImpl;
import apmlog.ApmLogger;
import attachments.AttachmentsState;
import attributes.UserAttributesProvider;
import chats.ChatsFragment;
import cleanup.FileCleanupTask;
import configs.ConfigurationHandler;
import conversations.ConversationsFragment;
import conversations.ConversationsPresenter;
import conversations.ConversationsView;
import core.InstanceHolder;
import core.PreferencesManager;
import core.RequestCallback;
import core.SettingsManager;
import coreevents.StateChangedEvent;
import corelocator.CoreServiceLocator;
import crashconfig.TerminationsConfigSyncer;
import database.SQLiteDatabaseWrapper;
import environment.AppContextHolder;
import eventbus.CoreEventBus;
import app.bugs.BugStore;
import eventsdb.SdkEventsDatabase;
import experiments.ExperimentsCleaner;
import features.CoreConfig;
import features.FeatureFlagsHandler;
import featurestate.FeatureStateResolver;
import featurestate.LazyValue;
import handlers.MultiHandler;
import hangs.FatalHangsSyncer;
import invocation.InvocationManager;
import lifecycle.LifecycleObserverGroup;
import loading.ReferenceCountedLoader;
import locator.ServiceLocator;
import metadata.SessionMetaDataHandler;
import network.Endpoints;
import network.Request;
import network.RequestBuilder;
import network.RequestParameter;
import app.units.assignment.AssignmentUnitFragment;
import recording.RecordingErrorNotifier;
import recording.RecordingTrimmer;
import recording.ScreenRecordingManager;
import registration.ListenerRegistry;
import registration.RegistrationListener;
import replayconfig.ReplayConfigurations;
import replaylog.ReplayLogger;
import replaymonitor.MonitoringDataStore;
import replaymonitor.SpanTracker;
import screenoff.ScreenOffMonitorStarter;
import sdklog.SdkLog;
import session.SessionState;
import sessionreporting.SessionReporter;
import sqlite.CrashDatabase;
import sqlite.QueryResult;
import state.CrashState;
import database.DatabaseManager;
import storage.SessionStartCallback;
import support.DelegatingHolder;
import syncing.SyncManager;
import terminationconfig.TerminationsConfig;
import terminationmodel.Termination;
import terminationparsing.TerminationMapper;
import terminations.TerminationsServiceLocator;
import terminationsync.TerminationsSyncer;
import timing.Durations;
import trimming.VideoTrimmer;
import userdata.UserDataLocator;
import validation.TerminationValidator;
import videofile.VideoFileHolder;
import webviewlisteners.WebViewListenerRegistry;
import webviews.WebViewTrace;
import webviews.WebViewTraceRepository;
import webviews.WebViewTraceTracker;
import webviewstore.WebViewTraceStore;

import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.instabug.bug.R;
import com.instabug.bug.internal.video.ScreenRecordingService;
import com.instabug.library.Feature;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.o_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import tf.i;

import app.collections.n_2;

/**
 * Runs one of 28 actions chosen by kind, each on its own target. Kinds 0-6 and 8-28 expect a
 * specific target type, and any other kind, negatives included, falls to the default branch. A
 * target of the wrong type fails with ClassCastException when it is cast.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run(); it is final, so an instance always repeats the same action each
     * time it runs.
     */
    private final int kind;
    /**
     * Receiver of the action. Branches that call Intrinsics.checkNotNullParameter reject a null
     * target before doing any work; the others fail at the first member access instead.
     */
    private final Object target;

    /**
     * Nothing is checked here, so a kind and target that don't match only fail later, when run()
     * casts the target.
     */
    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // The whole switch sits inside one try, so every failure in every branch goes through the
        // same rethrow at the bottom.
        try {
            switch (kind) {
                case 0: {
                    FatalHangController refresher = (FatalHangController) target;
                    Intrinsics.checkNotNullParameter(refresher, "this$0");
                    // Flags are pushed only when the core instance exists and a features cache has
                    // been loaded; if either is missing, this step is skipped without any log.
                    if (InstanceHolder.getInstance() != null) {
                        o_2 features = SettingsManager.getInstance().featuresCache;
                        if (features != null) {
                            // toMap gives the listeners a separate read-only map instead of the
                            // cache's own object.
                            Map map = kotlin.collections.MapsKt.toMap(features.a);
                            ((ReproConfigListener) refresher.cacheLazy.getValue()).applyModes(map);
                            ((ConfigListener) refresher.eventsLazy.getValue()).apply(refresher.getSettings());
                        }
                    }
                    // Runs whether or not the flags above were applied.
                    FatalHangController.reportFatalHang();
                    return;
                }
                case 1: {
                    // Runs any deferred Kotlin function; the value that invoke returns is thrown
                    // away.
                    Function0 task = (Function0) target;
                    Intrinsics.checkNotNullParameter(task, "$tmp0");
                    task.invoke();
                    return;
                }
                case 2: {
                    SessionReplayManager controller = (SessionReplayManager) target;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    // When sync is disabled the store is set to null, so nothing is queried or
                    // uploaded on this run.
                    boolean syncEnabled = ((ReplayConfigurations) controller.configurations).isSyncEnabled();
                    SessionMetadataStore sessionMetadataStore = controller.metadataHandler;
                    if (!syncEnabled) {
                        sessionMetadataStore = null;
                    }
                    if (sessionMetadataStore != null) {
                        // One query fetches sessions in either status; a null result ends the job
                        // without any further work.
                        List sessions = sessionMetadataStore.queryByStatus("READY_FOR_SYNC", "READY_FOR_SCREENSHOTS_SYNC");
                        if (sessions != null) {
                            // Sequences are lazy, so toCompositeSession runs for each session only
                            // when the loop below pulls it, and sessions it maps to null are
                            // dropped before the later steps see them.
                            Sequence compositeSessions = SequencesKt.mapNotNull(CollectionsKt.asSequence(sessions), new SwitchContinuation(1, controller, SessionReplayManager.class, "toCompositeSession", "toCompositeSession(Lcom/instabug/library/sessionreplay/SRSessionMetadata;)Lkotlin/Pair;", 0, 0));
                            SwitchContinuation fireLogsRequest = new SwitchContinuation(1, controller, SessionReplayManager.class, "fireLogsRequest", "fireLogsRequest(Lkotlin/Pair;)V", 0, 1);
                            // onEach sends the logs request for each composite session as it is
                            // iterated. A READY_FOR_SYNC session gets only this request, while a
                            // screenshots session gets it before the screenshot handling below.
                            Sequence pendingSessions = SequencesKt.onEach(compositeSessions, fireLogsRequest);
                            Iterator it = pendingSessions.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                Pair pair = (Pair) next;
                                SessionMetadata sessionMetadata = (SessionMetadata) pair.getFirst();
                                SessionFiles sessionFiles = (SessionFiles) pair.getSecond();
                                // Only sessions still at the screenshot stage need more work in
                                // this loop.
                                if (sessionMetadata.status.equals("READY_FOR_SCREENSHOTS_SYNC")) {
                                    if (!sessionFiles.getScreenshotsDirectory().exists()) {
                                        // nothing left to upload: mark as synced and drop the session files
                                        String sessionId = sessionMetadata.uuid;
                                        sessionMetadataStore.updateStatus(sessionId, "SYNCED");
                                        // The session directory is deleted only if it exists. The
                                        // result of deleteRecursively is not checked, so the
                                        // metadata row is removed even after a partial delete.
                                        File dir = sessionFiles.getSessionDirectory();
                                        if (!dir.exists()) {
                                            dir = null;
                                        }
                                        if (dir != null) {
                                            FilesKt.deleteRecursively(dir);
                                        }
                                        sessionMetadataStore.delete(sessionId);
                                    } else {
                                        // The callback holds the metadata, controller and files,
                                        // so the response handler can act on this particular
                                        // session.
                                        MultiHandler uploadCallback = new MultiHandler(sessionMetadata, controller, sessionFiles, 2);
                                        ScreenshotsPropertiesFactory screenshotsPropertiesFactory = ScreenshotsPropertiesFactory.INSTANCE;
                                        String sessionScreenshots = Endpoints.SESSION_SCREENSHOTS;
                                        Intrinsics.checkNotNullExpressionValue(sessionScreenshots, "SESSION_SCREENSHOTS");
                                        // If no request can be built, the session keeps
                                        // READY_FOR_SCREENSHOTS_SYNC, so the status query on a
                                        // later run picks it up again.
                                        FeaturesRequestBody fileUploadRequest = SessionReplayProperties.buildFileUploadRequest(pair, screenshotsPropertiesFactory, sessionScreenshots);
                                        if (fileUploadRequest != null) {
                                            // Uploads go out one session at a time, in the order
                                            // the sequence yields them.
                                            controller.networkManager.doRequestOnSameThread(2, fileUploadRequest, uploadCallback);
                                        }
                                    }
                                }
                            }
                            return;
                        }
                    }
                    return;
                }
                case 3: {
                    ((SessionsSyncTask) target).execute();
                    return;
                }
                case 4: {
                    BugStore eventsCleaner = (BugStore) target;
                    Intrinsics.checkNotNullParameter(eventsCleaner, "this$0");
                    // String literals are interned, so any code that synchronizes on the same
                    // "sdk_events_lock" literal shares this monitor with the delete.
                    synchronized ("sdk_events_lock") {
                        // The holder's delegate can be null, and then no delete is attempted.
                        helpers.TaskHandler eventsDatabase = (helpers.TaskHandler) ((DelegatingHolder) SdkEventsDatabase.INSTANCE.getStorage().holder).delegate;
                        if (eventsDatabase != null) {
                            // No selection or arguments are passed, so the delete is not filtered
                            // by any condition.
                            eventsDatabase.delete("sdk_events", (String) null, (List) null);
                        }
                    }
                    return;
                }
                case 5: {
                    ReferenceCountedLoader loader = (ReferenceCountedLoader) target;
                    // Decrement, then check. A count of 1 becomes 0 and fires onComplete once. A
                    // count of 3 becomes 2 and simply returns. A count of 0 becomes -1 and throws,
                    // which signals more completions than there were pending loads.
                    int remaining = loader.pendingCount - 1;
                    loader.pendingCount = remaining;
                    if (remaining <= 0) {
                        if (remaining >= 0) {
                            loader.callback.onComplete();
                            return;
                        }
                        // The message is the count after the decrement, for example "-1".
                        throw new IllegalStateException(String.valueOf(loader.pendingCount));
                    }
                    return;
                }
                case 6: {
                    FatalHangsSyncer hangsSyncer = (FatalHangsSyncer) target;
                    Intrinsics.checkNotNullParameter(hangsSyncer, "this$0");
                    // The start is logged before sync() so that the log entry comes first even if
                    // the sync fails.
                    SdkLog.logVerbose("IBG-CR", "Starting Fatal hangs sync");
                    hangsSyncer.sync();
                    return;
                }
                case 8: {
                    WebViewTraceTracker tracker = (WebViewTraceTracker) target;
                    Intrinsics.checkNotNullParameter(tracker, "this$0");
                    WebViewTraceStore traceStore = tracker.traceStore;
                    // The enabled flag is read once, and both checks below use that same value.
                    boolean enabled = ((ApmConfigurationProviderImpl) ((ApmConfigurationProvider) traceStore.configProvider)).isEnabled();
                    HashMap traces = (HashMap) traceStore.traces;
                    if (!enabled) {
                        // With APM disabled, every in-memory web view trace is dropped at once.
                        traces.clear();
                    }
                    if (enabled) {
                        Iterable iterable = traces.entrySet();
                        ArrayList matching = new ArrayList();
                        Iterator entries = iterable.iterator();
                        while (entries.hasNext()) {
                            Object next = entries.next();
                            ((WebViewTrace) ((Map.Entry) next).getValue()).getClass();
                        }
                        Iterable<Map.Entry> matchingEntries = matching;
                        ArrayList keys = new ArrayList(n_2.U(matchingEntries));
                        for (Map.Entry entry : matchingEntries) {
                            keys.add(Long.valueOf(((Number) entry.getKey()).longValue()));
                        }
                        Iterator keyIterator = keys.iterator();
                        while (keyIterator.hasNext()) {
                            long key = ((Number) keyIterator.next()).longValue();
                            WebViewTrace removedTrace = (WebViewTrace) traces.get(key);
                            traces.remove(Long.valueOf(key));
                        }
                    }
                    return;
                }
                case 9: {
                    MonitoringDataStore dataStore = (MonitoringDataStore) target;
                    Intrinsics.checkNotNullParameter(dataStore, "this$0");
                    // The log is written before the span is detached, so it appears even if
                    // collect() fails.
                    ReplayLogger.logVerbose("[Monitoring] Data store's running span is being ended.", "IBG-SR");
                    SpanTracker spanTracker = dataStore.spanTracker;
                    // The running span is cleared before collect(), so the tracker no longer holds
                    // a running span when its result becomes the store's currentSpan.
                    spanTracker.runningSpan = null;
                    dataStore.currentSpan = spanTracker.collect();
                    return;
                }
                case 10:
                    // The helper reads the same target, cast to MultiHandler.
                    clearWebViewTraces();
                    return;
                case 11: {
                    SyncManager syncManager = (SyncManager) target;
                    Intrinsics.checkNotNullParameter(syncManager, "this$0");
                    // No feature or configuration check is made here; any gating is left to
                    // sync().
                    syncManager.sync();
                    return;
                }
                case 12: {
                    ScreenOffMonitorStarter monitorStarter = (ScreenOffMonitorStarter) target;
                    Intrinsics.checkNotNullParameter(monitorStarter, "this$0");
                    // Only the ENABLED state proceeds; any other state leaves the receiver and its
                    // listener unchanged.
                    if (FeatureStateResolver.resolve("SCREEN_OFF_MONITOR") == Feature.State.ENABLED) {
                        ScreenOffDetector callback = (ScreenOffDetector) ((LazyValue) monitorStarter.detector).getValue();
                        // The lazy detector may yield null, and then nothing is registered.
                        if (callback != null) {
                            ForegroundActivityHashProvider getForegroundActivityHash = (ForegroundActivityHashProvider) ((LazyValue) monitorStarter.hashProvider).getValue();
                            ScreenOffReceiver activityTracker = (ScreenOffReceiver) callback;
                            // The receiver is registered for SCREEN_OFF only while its listener is
                            // null. Once a non-null handler is assigned below, later runs only
                            // swap the handler. If the provider yields null, the listener stays
                            // null and the next run registers the receiver again.
                            if (activityTracker.listener == null) {
                                IntentFilter screenOffIntentFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
                                activityTracker.application.registerReceiver(activityTracker, screenOffIntentFilter);
                            }
                            activityTracker.listener = (ScreenOffHandler) getForegroundActivityHash;
                        }
                    }
                    return;
                }
                case 13: {
                    RegistrationListener listener = (RegistrationListener) target;
                    com.instabug.library.y_2.f().e();
                    CoreEventBus eventBus = CoreEventBus.INSTANCE;
                    // The state event is posted before the listener is added to ListenerRegistry
                    // below.
                    CoreEventBus.post(new StateChangedEvent(false), false);
                    ListenerRegistry component = ListenerRegistry.INSTANCE;
                    component.getClass();
                    component.register(listener);
                    return;
                }
                case 14: {
                    TerminationsConfigSyncer configSyncer = (TerminationsConfigSyncer) target;
                    Intrinsics.checkNotNullParameter(configSyncer, "this$0");
                    // Same gating as kind 0, except that nothing else runs when the cache or
                    // instance is missing.
                    if (InstanceHolder.getInstance() != null) {
                        o_2 features = SettingsManager.getInstance().featuresCache;
                        if (features != null) {
                            Map map = kotlin.collections.MapsKt.toMap(features.a);
                            ((FeatureFlagsHandler) TerminationsServiceLocator.featureFlagsHandler.getValue()).apply(map);
                            ((ConfigurationHandler) configSyncer.configurationHandler.getValue()).handle(TerminationsServiceLocator.getTerminationsConfig());
                        }
                    }
                    return;
                }
                case 15:
                    // The helper reads the same target, cast to ExperimentsCleaner.
                    clearExperimentsData();
                    return;
                case 16: {
                    AssignmentUnitFragment fragment = (AssignmentUnitFragment) target;
                    // The overlay's children are cleared and its alpha is reset to fully opaque.
                    // It is then hidden with visibility 8 (View.GONE), so it takes no layout space
                    // until it is shown again.
                    fragment.getBinding().overlayView.removeAllViews();
                    fragment.getBinding().overlayView.setAlpha(1.0f);
                    View previewLayout = fragment.getBinding().overlayView;
                    Intrinsics.checkNotNullExpressionValue(previewLayout, "previewLayout");
                    previewLayout.setVisibility(8);
                    return;
                }
                case 17: {
                    SessionStartCallback sessionCallback = (SessionStartCallback) target;
                    // Nothing is reported and the callback is not called while there is no current
                    // session id.
                    if (SessionState.getCurrentSessionId() != null) {
                        String sessionId = SessionState.getCurrentSessionId();
                        int sessionsCount;
                        SharedPreferences preferences;
                        // The count falls back to 0 when there is no app context or no preferences
                        // object; getInt also gives 0 when the key is absent.
                        if (AppContextHolder.getContext() != null && (preferences = (SharedPreferences) PreferencesManager.getInstance().preferences) != null) {
                            sessionsCount = preferences.getInt("ib_sessions_count", 0);
                        } else {
                            sessionsCount = 0;
                        }
                        SessionReporter.report(sessionsCount, sessionId);
                        // The callback receives the session id as read again at this point.
                        sessionCallback.onSessionStarted(SessionState.getCurrentSessionId());
                    }
                    return;
                }
                case 18: {
                    ChatsFragment chatsFragment = (ChatsFragment) target;
                    // The announcement is made only when the content view exists, since it needs a
                    // view to speak through.
                    if (chatsFragment.contentView != null) {
                        chatsFragment.contentView.announceForAccessibility(chatsFragment.getLocalizedString(R.string.ibg_chats_conversations_screen_content_description));
                        return;
                    }
                    return;
                }
                case 19: {
                    LifecycleObserverGroup observerGroup = (LifecycleObserverGroup) target;
                    // The group stops observing both lifecycle owners, one after the other.
                    observerGroup.primaryOwner.removeObserver(observerGroup);
                    observerGroup.secondaryOwner.removeObserver(observerGroup);
                    return;
                }
                case 20: {
                    RecordingErrorNotifier errorNotifier = (RecordingErrorNotifier) target;
                    errorNotifier.getClass();
                    // The recording is released before the error toast is shown; a duration of 0
                    // is Toast.LENGTH_SHORT.
                    ScreenRecordingManager.getInstance().release();
                    Toast.makeText(errorNotifier.context, com.instabug.library.R.string.instabug_str_recording_video_error, 0).show();
                    return;
                }
                case 21: {
                    ScreenRecordingManager recordingManager = (ScreenRecordingManager) target;
                    // Emits true only while the manager is active; an inactive manager emits
                    // nothing.
                    if (recordingManager.active) {
                        ((io.reactivex.rxjava3.subjects.Subject) recordingManager.stateSubject).onNext(true);
                        return;
                    }
                    return;
                }
                case 22: {
                    RecordingTrimmer trimmer = (RecordingTrimmer) target;
                    trimmer.getClass();
                    // The untrimmed file is kept as the fallback attachment if trimming fails.
                    File input = new File(trimmer.videoPath);
                    try {
                        // keeps the IOException handler reachable for the compiler
                        if (false) {
                            throw (IOException) null;
                        }
                        // The trim length comes from the recording, converted to milliseconds by
                        // Durations.toMillis.
                        File output = VideoTrimmer.trim(input, Durations.toMillis(trimmer.recording));
                        long length = output.length();
                        // Integer division truncates; for example, 2,048,000 bytes logs as 2000 KB
                        // and 1,023 bytes logs as 0 KB.
                        SdkLog.logVerbose("IBG-Core", "Recorded video file size after trim: " + (length / 1024) + " KB");
                        ((VideoFileHolder) AttachmentsState.getInstance().videoHolder).file = output;
                    } catch (IOException iOException) {
                        // On an IOException the original, untrimmed file becomes the video
                        // attachment, so a video is still attached.
                        iOException.printStackTrace();
                        ((VideoFileHolder) AttachmentsState.getInstance().videoHolder).file = input;
                    } catch (IllegalArgumentException argumentException) {
                        // The same fallback applies when trim rejects its arguments with an
                        // IllegalArgumentException.
                        argumentException.printStackTrace();
                        ((VideoFileHolder) AttachmentsState.getInstance().videoHolder).file = input;
                    }
                    // The service is stopped on every path, after the attachment is set;
                    // stopForeground(true) also removes its notification.
                    Service service = (ScreenRecordingService) trimmer.serviceHolder.service;
                    service.stopForeground(true);
                    service.stopSelf();
                    return;
                }
                case 23: {
                    ConversationsView conversationsView = ((ConversationsPresenter) target).view;
                    // The presenter's view can be null, and then nothing happens; the refresh
                    // layout can also be missing.
                    if (conversationsView != null) {
                        SwipeRefreshLayout swipeRefreshLayout = ((ConversationsFragment) conversationsView).swipeRefreshLayout;
                        if (swipeRefreshLayout != null) {
                            // Shows the pull-to-refresh spinner.
                            swipeRefreshLayout.setRefreshing(true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                case 24: {
                    TerminationsSyncer syncer = (TerminationsSyncer) target;
                    Intrinsics.checkNotNullParameter(syncer, "this$0");
                    SdkLog.logDebug("IBG-CR", "Starting terminations sync job");
                    TerminationsServiceLocator terminationsLocator = TerminationsServiceLocator.INSTANCE;
                    CoreServiceLocator coreServiceLocator = CoreServiceLocator.INSTANCE;
                    // Without an application context the whole sync is skipped, and the locator is
                    // never initialized.
                    Context context = com.instabug.library.f_2.c();
                    if (context != null) {
                        terminationsLocator.initialize();
                        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                        Object result;
                        try {
                            SdkLog.logDebug("IBG-CR", "DB->Retrieving all terminations");
                            CrashDatabase crashDatabase = CrashDatabase.getInstance();
                            Intrinsics.checkNotNullExpressionValue(crashDatabase, "getInstance()");
                            // Reads every row of terminations_table, with no filter and no
                            // ordering.
                            QueryResult queryResult = crashDatabase.query("terminations_table", null, null, null, null, null, null, null);
                            if (queryResult == null) {
                                result = emptyList;
                            } else {
                                // the query result is closed on both the normal and the failing path
                                try {
                                    Cursor cursor = queryResult.cursor;
                                    // An empty table gives moveToFirst false, and the shared empty
                                    // list is used.
                                    if (cursor.moveToFirst()) {
                                        ArrayList terminations = new ArrayList<>();
                                        result = terminations;
                                        do {
                                            // Each row is mapped while the cursor is positioned on
                                            // it.
                                            terminations.add(TerminationMapper.fromCursor(context, queryResult, false));
                                        } while (cursor.moveToNext());
                                    } else {
                                        result = emptyList;
                                    }
                                } catch (Throwable failure) {
                                    // The result is closed with the failure attached, and then the
                                    // failure is rethrown; the outer catch turns it into a failure
                                    // value.
                                    kotlin.io.CloseableKt.closeFinally(queryResult, failure);
                                    throw failure;
                                }
                                // On the normal path the query result is closed once all rows have
                                // been mapped.
                                kotlin.io.CloseableKt.closeFinally(queryResult, null);
                            }
                        } catch (Throwable failure) {
                            // Any failure from the query or the mapping becomes a failure value
                            // instead of ending run().
                            result = ResultKt.createFailure(failure);
                        }
                        // The failure value or the list is passed together with the empty list and
                        // a message; the loop below works on the list that comes back.
                        Iterable storedTerminations = (List) TerminationMapper.getOrReport(result, emptyList, "Failed to retrieve terminations");
                        ArrayList reportable = new ArrayList<>();
                        for (Object candidate : storedTerminations) {
                            // Only terminations whose status is greater than 0 are handled.
                            if (((Termination) candidate).status > 0) {
                                reportable.add(candidate);
                            }
                        }
                        for (Termination termination : (ArrayList<Termination>) reportable) {
                            termination.getClass();
                            // State is loaded for every reportable termination before it is
                            // routed.
                            termination.state = CrashState.load(context, termination.stateSource);
                            // Example: statuses [0, 1, 2]. Status 0 was dropped above, status 2
                            // goes to handleTermination, and status 1 is reported below unless the
                            // validator says it is already handled.
                            if (termination.status != 1) {
                                syncer.handleTermination(termination);
                                continue;
                            }
                            if (((TerminationValidator) syncer.validator.getValue()).isAlreadyHandled(termination)) {
                                continue;
                            }
                            RequestBuilder request = new RequestBuilder();
                            // A fresh POST request is built for each status-1 termination.
                            request.endpoint = "/crashes/android_user_termination";
                            request.method = "POST";
                            ServiceLocator.attachState(request, termination.state);
                            String terminationId = termination.metadata.id;
                            // A non-null id is sent both as a header and as a parameter; a null id
                            // adds neither.
                            if (terminationId != null) {
                                request.addHeader(new RequestParameter(terminationId, "id"));
                                request.addParameter(new RequestParameter(terminationId, "id"));
                            }
                            boolean configFlag = ((CoreConfig) CoreServiceLocator.getCoreConfig()).enabled;
                            CrashState crashState = termination.state;
                            ArrayList stateEntries = crashState != null ? crashState.toEntries(configFlag) : null;
                            // User attributes are merged with the state's entries,
                            // current_activity is removed, and every remaining entry with a
                            // non-null value becomes a request parameter.
                            LinkedHashMap parameters = new LinkedHashMap(SdkLog.mergeEntries(((UserAttributesProvider) UserDataLocator.getAttributesProvider()).getAttributes(), stateEntries));
                            parameters.remove("current_activity");
                            for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
                                String key = (String) entry.getKey();
                                Object value = entry.getValue();
                                if (value != null) {
                                    request.addParameter(new RequestParameter(value, key));
                                }
                            }
                            CrashState reportedState = termination.state;
                            long timestamp = termination.timestamp;
                            // reported_at is added from the termination's timestamp only when the
                            // state is missing, partial, or has a capture time of 0.
                            if (reportedState == null || reportedState.partial || reportedState.captureTime == 0L) {
                                Object outcome;
                                try {
                                    request.addParameter(new RequestParameter(timestamp, "reported_at"));
                                    outcome = request;
                                } catch (Throwable failure) {
                                    outcome = ResultKt.createFailure(failure);
                                }
                                // A failure while adding reported_at is only reported as a
                                // non-fatal; the request is still sent.
                                Throwable error = i.a(outcome);
                                if (error != null) {
                                    android.support.v4.media.session.NonFatalReporter.report("Failed to update reported_at in termination reporting request.", 0, error);
                                }
                            }
                            JSONObject jSONObject = new JSONObject();
                            JSONObject jSONObject2 = new JSONObject();
                            jSONObject2.put("name", "User Termination");
                            TerminationsServiceLocator locatorInstance = TerminationsServiceLocator.INSTANCE;
                            TerminationsConfig terminationsConfig = (TerminationsConfig) TerminationsServiceLocator.getTerminationsConfig();
                            terminationsConfig.getClass();
                            KProperty thresholdProperty = TerminationsConfig.$$delegatedProperties[1];
                            // The threshold is held in milliseconds, and the division truncates:
                            // 5000 gives 5, so the message reads "within 5 seconds", while 1500
                            // gives 1.
                            long thresholdSeconds = ((Number) terminationsConfig.thresholdDelegate.read(thresholdProperty, terminationsConfig)).longValue() / 1000;
                            jSONObject2.put("exception", "User Termination: ".concat(String.format("The user terminated the app then relaunched it within %d seconds", Arrays.copyOf(new Object[]{Long.valueOf(thresholdSeconds)}, 1))));
                            jSONObject2.put("message", String.format("The user terminated the app then relaunched it within %d seconds", Arrays.copyOf(new Object[]{Long.valueOf(thresholdSeconds)}, 1)));
                            jSONObject2.put("stackTrace", "");
                            jSONObject.put("error", jSONObject2);
                            // The title parameter carries the serialized JSON object, with its
                            // error details nested under "error".
                            request.addParameter(new RequestParameter(jSONObject.toString(), "title"));
                            // attachments_count is the number of files in the termination's
                            // attachments.
                            request.addParameter(new RequestParameter(((ArrayList) termination.attachments.files).size(), "attachments_count"));
                            Request crashReportRequest = request.build();
                            RequestCallback reportCallback = new RequestCallback(syncer, 9, termination);
                            // The log shows the timestamp, not the id.
                            SdkLog.logDebug("IBG-CR", "Reporting termination " + timestamp);
                            ((NetworkManager) syncer.networkManager.getValue()).doRequestOnSameThread(1, crashReportRequest, reportCallback);
                        }
                    }
                    return;
                }
                case 25: {
                    FileCleanupTask cleanupTask = (FileCleanupTask) target;
                    Intrinsics.checkNotNullParameter(cleanupTask, "this$0");
                    // The task is registered before its file is deleted.
                    ServiceLocator.registerCleanup(cleanupTask);
                    File file = cleanupTask.getFile();
                    if (file != null) {
                        // A null or missing file leaves nothing to delete.
                        if (!file.exists()) {
                            file = null;
                        }
                        if (file != null) {
                            FilesKt.deleteRecursively(file);
                            return;
                        }
                        return;
                    }
                    return;
                }
                case 26:
                    ((QueuedTask) target).execute();
                    return;
                case 27: {
                    GestureInvoker gestureInvoker = (GestureInvoker) target;
                    // The gesture is invoked first and recorded as the last invoker afterwards;
                    // the shake branch does these in the opposite order.
                    gestureInvoker.invoker.invoke(null);
                    AtomicReference lastInvoker = (AtomicReference) InvocationManager.getInstance().lastInvoker;
                    // When InvocationManager has no reference holder, the invoker is not recorded.
                    if (lastInvoker != null) {
                        lastInvoker.set(gestureInvoker);
                    }
                    return;
                }
                case 28: {
                    ShakeInvoker shakeInvoker = (ShakeInvoker) target;
                    shakeInvoker.getClass();
                    SdkLog.logDebug("IBG-Core", "Shake detected, invoking SDK");
                    // The shake is recorded as the last invoker before the invocation is handled.
                    AtomicReference lastInvoker = (AtomicReference) InvocationManager.getInstance().lastInvoker;
                    if (lastInvoker != null) {
                        lastInvoker.set(shakeInvoker);
                    }
                    shakeInvoker.invocationHandler.handleInvocation(null);
                    return;
                }
                default: {
                    ThreeFingerSwipeController controller = (ThreeFingerSwipeController) target;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    // API 29 and lower use the controller's own context; API 30 and up use the
                    // current activity, which may be null, and then nothing is set up.
                    Context context = Build.VERSION.SDK_INT <= 29 ? controller.context : CurrentActivityHolder.INSTANCE.getCurrentActivity();
                    if (context != null) {
                        try {
                            TouchGestureListener gestureListener = new TouchGestureListener(0, controller);
                            controller.detector = new androidx.core.view.GestureDetectorCompat(context, gestureListener);
                            // enabled is set only after the detector is built, so if construction
                            // throws, enabled keeps its previous value.
                            controller.enabled = true;
                        } catch (Exception exception) {
                            // Falls back to a fixed message when the exception carries none.
                            String message = exception.getMessage() != null ? exception.getMessage() : "Couldn't initialize GestureDetector";
                            Intrinsics.checkNotNull(message);
                            SdkLog.logError("IBG-Core", message, exception);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Runtime exceptions such as ClassCastException pass through as they are, and checked
            // ones are thrown without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Deletes the experiment rows, then sets experiments_total_count back to 0, so the counter
     * reset runs even after a failed delete.
     */
    private final void clearExperimentsData() {
        ExperimentsCleaner cleaner = (ExperimentsCleaner) target;
        Intrinsics.checkNotNullParameter(cleaner, "this$0");
        ExperimentsCleaner.DbHelper databaseHelper = cleaner.databaseHelper;
        databaseHelper.getClass();
        try {
            ((DatabaseManager) databaseHelper.databaseManager).openDatabase().delete("apm_experiment", null, null);
        } catch (Exception e) {
            ((ApmLogger) databaseHelper.logger).logError("DB execution a sql failed", e);
            android.support.v4.media.session.NonFatalReporter.report("DB execution a sql failed", 0, e);
        }
        SessionMetaDataHandler metaDataHandler = (SessionMetaDataHandler) cleaner.metaDataHandler;
        metaDataHandler.getClass();
        // With no database manager, the counter is left as it is.
        DatabaseManager sqlDatabaseWrapper = ServiceLocator.getDatabaseManager();
        if (sqlDatabaseWrapper != null) {
            // The handler's lock orders this update against other writes made under the same lock.
            synchronized (metaDataHandler.lock) {
                SQLiteDatabaseWrapper openedDatabase = sqlDatabaseWrapper.openDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("experiments_total_count", Integer.valueOf(0));
                // No where clause is passed, so the update is not limited to any session.
                openedDatabase.update("apm_session_meta_data", contentValues, null, null);
            }
        }
    }

    /**
     * Clears web view trace data only when APM is disabled, then detaches the handler's listeners.
     */
    private final void clearWebViewTraces() {
        MultiHandler handler = (MultiHandler) target;
        ApmConfigurationProviderImpl configurations = (ApmConfigurationProviderImpl) ((ApmConfigurationProvider) handler.owner);
        // With APM enabled nothing is cleared, and the listeners stay registered.
        if (configurations.isEnabled()) {
            return;
        }
        WebViewTraceRepository repository = ServiceLocator.getWebViewTraceRepository();
        if (repository != null) {
            SQLiteDatabaseWrapper databaseHelper = repository.traceDao.databaseManager.openDatabase();
            Object outcome;
            try {
                // A failed delete is turned into a failure value instead of being thrown, so the
                // counter reset and listener cleanup still run.
                outcome = databaseHelper.delete("apm_web_view_trace", null, null);
            } catch (Throwable failure) {
                outcome = ResultKt.createFailure(failure);
            }
            Throwable error = i.a(outcome);
            // A non-null error is logged under APM and also reported as a non-fatal.
            if (error != null) {
                ApmLogger.reportError("APM WebViewTraces Database error", error);
                android.support.v4.media.session.NonFatalReporter.report("APM WebViewTraces Database error", 0, error);
            }
            SessionMetaDataHandler metaDataHandler = repository.metaDataHandler;
            String[] strArr = {"web_view_traces_total_count", "web_view_traces_dropped_count"};
            DatabaseManager sqlDatabaseWrapper = ServiceLocator.getDatabaseManager();
            if (sqlDatabaseWrapper != null) {
                synchronized (metaDataHandler.lock) {
                    try {
                        SQLiteDatabaseWrapper openedDatabase = sqlDatabaseWrapper.openDatabase();
                        ContentValues contentValues = new ContentValues();
                        // resets both web view trace counters to zero
                        for (int index = 0; index < 2; index++) {
                            String column = strArr[index];
                            if (column != null) {
                                contentValues.put(column, Integer.valueOf(0));
                            }
                        }
                        openedDatabase.update("apm_session_meta_data", contentValues, null, null);
                    } catch (Exception sqlException) {
                        // SQL failures are passed to the handler's error routine instead of
                        // propagating.
                        metaDataHandler.handleError(sqlException);
                    } catch (OutOfMemoryError memoryException) {
                        // Out-of-memory errors are handled the same way; any other Error still
                        // propagates.
                        metaDataHandler.handleError(memoryException);
                    }
                }
            }
        }
        // Runs even when the repository is null. Each listener is removed from the global
        // registry, and the local set is cleared only after the loop, so the set being iterated is
        // never changed during iteration.
        for (WebViewTraceTracker listener : (Set<WebViewTraceTracker>) handler.listeners) {
            Set registeredListeners = WebViewListenerRegistry.listeners;
            Intrinsics.checkNotNullParameter(listener, "listener");
            WebViewListenerRegistry.listeners.remove(listener);
        }
        ((Set) handler.listeners).clear();
    }

    // lets checked exceptions such as JSONException leave run() unchanged
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at run time, so the cast is not checked and the original throwable is thrown
        // unchanged. The declared RuntimeException return is never produced; it only lets the
        // caller write throw.
        throw (T) thrown;
    }
}
