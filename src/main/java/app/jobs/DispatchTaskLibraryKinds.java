/*
 * Runs one deferred step chosen by kind, casting owner, firstArg and secondArg to the types that
 * kind needs. The steps are player analytics and renderer events (0, 1, 20, 21, 22), delivering an
 * HTTP call's response or failure to a callback (2, 3), starting emoji font metadata loading on a
 * given executor (11), ending a view transition (14) and syncing a SurfaceView's root surface
 * control (18). The constructor sets every field once, and run only reads them, so the same task
 * gives the same effect each time it runs.
 */
package app.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import analytics.EventSnapshot;
import analytics.RenderTask;
import analytics.RendererHolder;
import attachments.FileAttachmentTask;
import bitmaps.BitmapUtils;
import bugreport.BugReportListener;
import app.filecache.CacheDirHolder;
import app.filecache.CacheJsonCommand;
import cachemode.CacheExecMode;
import kotlin.jvm.internal.Intrinsics;
import app.featurerequest.comments.NetworkTracker;
import comments.TrackerCallback;
import compat.SurfaceCompat;
import completion.CompletionAction;
import app.dispatch.CoreTask;
import app.instabug.util.CoreUtilsKt;
import details.DetailsPresenter;
import details.ViewHolderBinding;
import details.ViewHolderViews;
import dispatch.FeatureSettings;
import dispatch.TaskDispatcher;
import display.DisplayUtils;
import emoji.EmojiLoadCallback;
import emoji.FontMetadataLoader;
import emoji.FontProviderConfig;
import emoji.MetadataLoader;
import app.coordinator.EmojiInitTask;
import surveys.ErrorLogger;
import extensions.KoinExtensions;
import features.FeatureRequest;
import features.FeatureRequestListener;
import app.feedback2.FileUriProvider;
import fetch.FeaturesFetcher;
import frustration.ContextRef;
import frustration.CrashReporter;
import frustration.ReportRunnable;
import frustration.ReportTask;
import functions.Action;
import hierarchy.HierarchyTraversal;
import hierarchy.ViewHierarchy;
import hierarchyio.ViewHierarchyUtils;
import app.compat.ViewHierarchyHost;
import callbacks2.ViewInspectorTask;
import app.launch.AppLaunchData;
import lifecycle.ActivityLifecycleTracker;
import logging.LogUtils;
import mediacore.MediaSourceRequest;
import mediacore.PlayerHandle;
import mediacore.TimelinePeriod;
import app.monitoring.ConfigurationUpdateTask;
import netmodel.NetworkRequest;
import network.CallRequest;
import network.CallResponse;
import network.CallbackDispatcher;
import pairs.HandlerPair;
import player.PlaybackListener;
import player.PlayerComponents;
import player.PlayerEngine;
import player.PlayerInputs;
import player.PlayerTask;
import ratelimit.ScheduleConfig;
import requests.RequestCallback;
import runtime.AttachmentInfo;
import runtime.UnitValue;
import scheduling.RequestScheduler;
import app.core.util.DownloadQueueCleaner;
import app.core.util.KeyboardDetector;
import app.core.util.KeyboardListener;
import app.core.util.UriCallback;
import app.core.util.UriDeliveryTask;
import screens.ContextRefImpl;
import session.SessionHelper;
import sessions.TraceSession;
import settings.SettingsManager;
import stages.AppLaunchStage;
import app.dispatch3.MediaStateHolder;
import surface.SurfaceTask;
import gesture.SurfaceRegistry;
import app.attachments.TaggedCallback;
import text.StringChecks;
import app.tasks2.ThreadPool;
import timing.TimeProvider;
import toggles.ToggleHolder;
import toggles.ToggleView;
import toggles.ToggleViews;
import traceconfig.TraceConfig;
import app.cache.spans.TraceEvent;
import app.cache.spans.TraceResult;
import tracestore.TraceStore;
import tracing.TracingListener;
import app.tracing2.AppTraceUtils;
import transactions.TransactionFactory;
import fragments.ViewTransitionListener;
import fragments.ViewTransitionTask;
import uitrace.ActivityPauseTask;
import app.ui.support.Constants;
import app.ui.support.ViewUtils;
import com.google.common.collect.C0_2;
import com.instabug.library.model.Attachment$Type;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.json.JSONException;

/**
 * Kinds of DispatchTask whose bodies copy served library code (media3/ExoPlayer, Retrofit, AndroidX
 * emoji2 and fragment). Nothing in the tree builds DispatchTask with these kinds; kept out of the build.
 */
public final class DispatchTaskLibraryKinds implements Runnable {
    /**
     * Selects the branch of run; the constructor takes it last, after owner, firstArg and
     * secondArg.
     */
    public final int kind;
    /**
     * These are typed Object because each kind casts them differently; a value of the wrong type
     * for the kind fails with ClassCastException when run reaches the cast.
     */
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchTaskLibraryKinds(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override
    public final void run() {
        // Kinds with no case (4 to 10, 12, 13, 15 to 17, 19, anything above 22 or below 0) match
        // nothing, and run returns without doing anything.
        switch (this.kind) {
            case 0:
                // The window index and period id come from the owner and the load data from
                // secondArg; kind 21 makes the same call but takes the index and id from a Pair.
                EventContext eventContext = (EventContext) this.owner;
                CameraSettings cameraSettings = (CameraSettings) this.secondArg;
                ((PeriodEventListener) this.firstArg).onLoadDataChanged(eventContext.windowIndex, eventContext.periodId, cameraSettings);
                return;
            case 1:
                FileAttachmentTask fileAttachmentTask = (FileAttachmentTask) this.owner;
                MediaSourceRequest mediaSourceRequest = (MediaSourceRequest) this.firstArg;
                PlaybackListener playbackListener = (PlaybackListener) this.secondArg;
                // The renderer holder is reached through the task's inputs; kind 22 takes the same
                // path from a FileUriProvider but sends event 1009 with RenderTask variant 1
                // instead of 1017 and 0.
                PlayerInputs playerInputs = (PlayerInputs) fileAttachmentTask.inputs;
                int i = Constants.apiLevel;
                PlayerEngine playerEngine = playerInputs.engine;
                // getClass() is called only for its NullPointerException when the engine is null,
                // so a missing engine fails before any snapshot is taken.
                playerEngine.getClass();
                RendererHolder rendererHolder = playerEngine.rendererHolder;
                // The snapshot is taken once and passed both to sendEvent and into the RenderTask,
                // so the event and its task carry the same snapshot.
                EventSnapshot snapshot = rendererHolder.currentSnapshot();
                rendererHolder.sendEvent(snapshot, 1017, new RenderTask(snapshot, mediaSourceRequest, playbackListener, 0));
                return;
            case 2:
                CallRequest request = (CallRequest) ((TaskDispatcher) this.owner).extra;
                // Cancellation is checked when the result is delivered: a call canceled before
                // this point gets onFailure with an IOException whose message is Canceled, and the
                // response in secondArg is dropped.
                if (request.state.isCanceled()) {
                    ((CallbackDispatcher) this.firstArg).onFailure(request, new IOException("Canceled"));
                    return;
                } else {
                    ((CallbackDispatcher) this.firstArg).onResponse(request, (CallResponse) this.secondArg);
                    return;
                }
            case 3:
                ((CallbackDispatcher) this.firstArg).onFailure((CallRequest) ((TaskDispatcher) this.owner).extra, (Throwable) this.secondArg);
                return;
            case 11:
                EmojiInitTask emojiInitTask = (EmojiInitTask) this.owner;
                LogUtils failureHandler = (LogUtils) this.firstArg;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.secondArg;
                emojiInitTask.getClass();
                // A null font config becomes a RuntimeException inside the try, so it lands in the
                // same catch as any failure from createFontConfig, the loader setup or load.
                try {
                    FontProviderConfig fontConfig = KoinExtensions.createFontConfig((Context) emojiInitTask.context);
                    if (fontConfig != null) {
                        FontMetadataLoader metadataLoader = (FontMetadataLoader) (MetadataLoader) fontConfig.loader;
                        // The executor is set on the metadata loader under the loader's own lock,
                        // so it is in place before load starts.
                        synchronized (metadataLoader.lock) {
                            metadataLoader.executor = threadPoolExecutor;
                        }
                        ((MetadataLoader) fontConfig.loader).load(new EmojiLoadCallback(failureHandler, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    // Every failure is reported to the handler first, and the executor is then
                    // shut down, so it accepts no further tasks.
                    failureHandler.onLoadFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 14:
                ViewGroup viewGroup = (ViewGroup) this.owner;
                // checkNotNullParameter throws if the container or the transition task is null,
                // before anything is changed.
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                ViewTransitionTask viewTransitionTask = (ViewTransitionTask) this.secondArg;
                Intrinsics.checkNotNullParameter(viewTransitionTask, "this$0");
                // The view's transition is ended on its container before the listener is told, so
                // the listener sees a view that is no longer held in transition.
                viewGroup.endViewTransition((View) this.firstArg);
                ((ViewTransitionListener) viewTransitionTask.animationInfo.listener).onTransitionEnd(viewTransitionTask);
                return;
            case 18:
                SurfaceTask surfaceTask = (SurfaceTask) this.owner;
                surfaceTask.getClass();
                // When getRootSurfaceControl gives null, nothing in this kind runs, and that
                // includes the Runnable in secondArg.
                AttachedSurfaceControl rootSurfaceControl = ((SurfaceView) this.firstArg).getRootSurfaceControl();
                if (rootSurfaceControl != null) {
                    // A new sync group is stored in surfaceTask.syncGroup, and the root surface
                    // control is added to it with a CoreTask of kind 21; the result of add goes to
                    // ViewUtils.checkState.
                    ViewUtils.checkState((surfaceTask.syncGroup = SurfaceRegistry.createSyncGroup()).add(rootSurfaceControl, new CoreTask(21)));
                    ((Runnable) this.secondArg).run();
                    SurfaceCompat.applyTransactionOnDraw(rootSurfaceControl, TransactionFactory.create());
                    return;
                }
                return;
            case 20:
                PlayerTask playerTask = (PlayerTask) this.owner;
                playerTask.getClass();
                // The builder in firstArg is built into a list, which replaces the holder's queue
                // outright instead of being merged into it.
                C0_2 list = ((com.google.common.collect.E_2) this.firstArg).g();
                RendererHolder rendererHolder2 = playerTask.rendererHolder;
                PlayerHandle player = rendererHolder2.player;
                player.getClass();
                MediaStateHolder mediaStateHolder = rendererHolder2.mediaState;
                mediaStateHolder.getClass();
                mediaStateHolder.queue = com.google.common.collect.H_2.t(list);
                // With an empty list, the playing and reading period ids keep their earlier
                // values; otherwise the first entry becomes the playing period and secondArg
                // becomes the reading period, and secondArg must not be null.
                if (!list.isEmpty()) {
                    mediaStateHolder.playingPeriodId = (PeriodId) list.get(0);
                    PeriodId periodId = (PeriodId) this.secondArg;
                    periodId.getClass();
                    mediaStateHolder.readingPeriodId = periodId;
                }
                // The current period id is resolved only when none is set, and only after the
                // queue and playing id above are updated, since both feed resolvePeriodId.
                if (((PeriodId) mediaStateHolder.currentPeriodId) == null) {
                    mediaStateHolder.currentPeriodId = MediaStateHolder.resolvePeriodId(player, (com.google.common.collect.H_2) mediaStateHolder.queue, (PeriodId) mediaStateHolder.playingPeriodId, (TimelinePeriod) mediaStateHolder.period);
                }
                // The timeline update always runs last, using the player's current timeline,
                // whether or not the list was empty.
                mediaStateHolder.updateTimeline(((PlayerEngine) player).getCurrentTimeline());
                return;
            case 21:
                // The analytics collector is reached through the handler pair's component; the
                // Pair in firstArg supplies the window index as first and the period id as second.
                RendererHolder rendererHolder3 = (RendererHolder) ((PlayerComponents) ((HandlerPair) this.owner).component).analyticsCollector;
                Pair pair = (Pair) this.firstArg;
                rendererHolder3.onLoadDataChanged((Integer) pair.first, (PeriodId) pair.second, (CameraSettings) this.secondArg);
                return;
            case 22:
                FileUriProvider fileUriProvider = (FileUriProvider) this.owner;
                MediaSourceRequest mediaSourceRequest2 = (MediaSourceRequest) this.firstArg;
                PlaybackListener playbackListener2 = (PlaybackListener) this.secondArg;
                fileUriProvider.getClass();
                int i3 = Constants.apiLevel;
                PlayerEngine playerEngine2 = ((PlayerInputs) fileUriProvider.inputs).engine;
                playerEngine2.getClass();
                RendererHolder rendererHolder4 = playerEngine2.rendererHolder;
                EventSnapshot snapshot2 = rendererHolder4.currentSnapshot();
                rendererHolder4.sendEvent(snapshot2, 1009, new RenderTask(snapshot2, mediaSourceRequest2, playbackListener2, 1));
                return;
        }
    }
}
