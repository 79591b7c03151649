/*
 * Runs one of many small jobs behind a single Runnable: the constructor stores an integer kind and
 * three untyped slots, and run switches on kind and casts the slots to what that branch needs. The
 * branches build a feature request, fill title and subtitle views, save a bitmap as a JPEG, detect
 * the soft keyboard, classify activity launches, tag a frustration report and choose how it is
 * recorded, save and zip view hierarchy images, record trace events, end a screen trace on pause,
 * and schedule a cache command. Results leave through callbacks, main-looper Handler posts, thread
 * pools or shared objects, never through a return value.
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
import android.view.View;
import android.widget.TextView;

import bitmaps.BitmapUtils;
import bugreport.BugReportListener;
import app.filecache.CacheDirHolder;
import app.filecache.CacheJsonCommand;
import cachemode.CacheExecMode;
import kotlin.jvm.internal.Intrinsics;
import app.featurerequest.comments.NetworkTracker;
import comments.TrackerCallback;
import completion.CompletionAction;
import app.instabug.util.CoreUtilsKt;
import details.DetailsPresenter;
import details.ViewHolderBinding;
import details.ViewHolderViews;
import dispatch.FeatureSettings;
import display.DisplayUtils;
import surveys.ErrorLogger;
import features.FeatureRequest;
import features.FeatureRequestListener;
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
import app.monitoring.ConfigurationUpdateTask;
import netmodel.NetworkRequest;
import ratelimit.ScheduleConfig;
import requests.RequestCallback;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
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
import app.attachments.TaggedCallback;
import kotlin.text.StringsKt;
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
import uitrace.ActivityPauseTask;

import com.instabug.library.model.Attachment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONException;

/**
 * The work done is picked by kind. owner, firstArg and secondArg are cast to the types that kind
 * expects, so a mismatch fails in run with ClassCastException. Each listed kind has its own case,
 * and any other value runs the default branch.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; a value with no case of its own, such as 0 or 11, runs the
     * default branch.
     */
    public final int kind;
    /**
     * The object the branch works on or reads state from; many branches check it first with
     * getClass or checkNotNullParameter, so a null fails at once.
     */
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Argument order is owner, firstArg, secondArg and then kind, so new DispatchTask(presenter,
     * "Title", "Sub", 5) sets a details title and subtitle.
     */
    public DispatchTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    // Zips the saved view hierarchy images, attaches the archive to the current bug report and cleans up.
    private final void attachViewHierarchy() {
        ViewHierarchy root = (ViewHierarchy) this.owner;
        Activity activity = (Activity) this.firstArg;
        CompletionAction completion = (CompletionAction) this.secondArg;
        Uri uri;
        // The class lock is held only while the zip is built, so two runs of this step never write
        // archives at the same time; attaching and cleanup happen after it is released.
        synchronized (ViewHierarchyUtils.class) {
            View rootView = root.view;
            uri = null;
            ZipOutputStream stream = null;
            // With no root view or no context, no zip is made and uri stays null, but the
            // directory is still deleted and completion still fires below.
            if (rootView != null && rootView.getContext() != null) {
                LogUtils.logDebug("IBG-BR", "zip viewHierarchy images just started");
                try {
                    // The name carries the current milliseconds, giving
                    // view_hierarchy_attachment_<millis>.zip in the attachment directory.
                    File zipFile = new File(CoreUtilsKt.getAttachmentDirectory(rootView.getContext()) + File.separator
                            + "view_hierarchy_attachment_" + System.currentTimeMillis() + ".zip");
                    stream = new ZipOutputStream(new FileOutputStream(zipFile));
                    // Every node of the flattened tree is visited; nodes whose imageUri or its
                    // path is null add nothing to the archive.
                    for (ViewHierarchy node : (ArrayList<ViewHierarchy>) HierarchyTraversal.flatten(root)) {
                        Uri imageUri = node.imageUri;
                        if (imageUri != null && imageUri.getPath() != null) {
                            File imageFile = new File(node.imageUri.getPath());
                            // Entries are named by node id, so nodes 3 and 7 give 3.png and 7.png;
                            // a repeated id makes putNextEntry throw ZipException, which the
                            // IOException handler catches, leaving uri null.
                            stream.putNextEntry(new ZipEntry(node.id + ".png"));
                            ViewHierarchyUtils.writeToZip(imageFile, stream);
                            stream.closeEntry();
                            // Each source image is removed only after its entry is written; a
                            // failed delete just skips the log line.
                            if (imageFile.delete()) {
                                LogUtils.logDebug("IBG-BR", "file zipped successfully");
                            }
                        }
                    }
                    LogUtils.logDebug("IBG-BR", "zip viewHierarchy images done successfully");
                    // uri is set only after every entry is written, so any IOException during the
                    // loop leaves it null and the partial archive is never attached.
                    uri = Uri.fromFile(zipFile);
                } catch (IOException e) {
                    LogUtils.logError("IBG-BR", "zip viewHierarchy images got error: " + e.getMessage(), e);
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        if (uri != null) {
            LogUtils.logDebug("IBG-BR",
                    "viewHierarchy images zipped successfully, zip file uri: " + uri + ", time in MS: "
                    + System.currentTimeMillis());
        }
        // The archive is attached only when both the uri and the BugReportListener exist; the
        // listener is read again and checked again before use.
        if (com.instabug.bug.o_2.e().a_3 != null && uri != null) {
            BugReportListener report = com.instabug.bug.o_2.e().a_3;
            if (report != null) {
                report.addAttachment(uri, Attachment.Type.VIEW_HIERARCHY, false);
            }
        }
        // Cleanup and completion run on every path that reaches here, whether or not a zip was
        // produced.
        CoreUtilsKt.deleteRecursively(ViewHierarchyUtils.getViewHierarchyDirectory(activity));
        completion.onComplete();
    }

    @Override
    public final void run() {
        // Every case ends in return, so no branch falls through into the next.
        switch (this.kind) {
            case 4:
                FeatureRequest featureRequest = (FeatureRequest) this.firstArg;
                RequestCallback requestCallback = (RequestCallback) this.secondArg;
                FeaturesFetcher featuresFetcher = (FeaturesFetcher) this.owner;
                // getClass is called only for its null check: a null owner throws
                // NullPointerException before any request is built.
                featuresFetcher.getClass();
                try {
                    // If building the request throws JSONException, the callback hears
                    // onRequestFailed on this thread and no network call is made.
                    NetworkRequest networkRequest = FeaturesFetcher.buildRequest(featureRequest);
                    // The outcome reaches requestCallback through a TaggedCallback that wraps it.
                    featuresFetcher.networkManager.doRequest("FEATURES_REQUEST", 1, networkRequest, new TaggedCallback(12, requestCallback));
                    return;
                } catch (JSONException e10) {
                    requestCallback.onRequestFailed(e10);
                    return;
                }
            case 5:
                // With no bound view nothing changes; a null string also leaves the old text in
                // place.
                ViewHolderBinding viewHolderBinding = ((DetailsPresenter) this.owner).view;
                if (viewHolderBinding != null) {
                    // Here firstArg fills the title and secondArg the subtitle, the reverse of
                    // kind 10.
                    String str2 = (String) this.firstArg;
                    if (str2 != null) {
                        TextView titleText = ((ViewHolderViews) viewHolderBinding).titleText;
                        if (titleText != null) {
                            titleText.setText(str2);
                        }
                    }
                    String str3 = (String) this.secondArg;
                    if (str3 != null) {
                        TextView subtitleText = ((ViewHolderViews) viewHolderBinding).subtitleText;
                        if (subtitleText != null) {
                            subtitleText.setText(str3);
                        }
                    }
                }
                return;
            case 6:
                Bitmap bitmap = (Bitmap) this.firstArg;
                UriCallback uriCallback = (UriCallback) this.secondArg;
                // The file lands in the attachment directory as bug_<millis>_.jpg.
                File file = new File(CoreUtilsKt.getAttachmentDirectory((Context) this.owner), "bug_" + System.currentTimeMillis() + "_.jpg");
                try {
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                    // The compress result is passed on as a flag; the uri is delivered even when
                    // it is false.
                    boolean compressed = BitmapUtils.compress(bitmap, Bitmap.CompressFormat.JPEG, bufferedOutputStream);
                    bufferedOutputStream.close();
                    Uri fromFile = Uri.fromFile(file);
                    // Success is delivered on the main thread, while onError in the catch below
                    // runs on whatever thread ran this task.
                    new Handler(Looper.getMainLooper()).post(new UriDeliveryTask(compressed, fromFile, uriCallback));
                    return;
                } catch (IOException e11) {
                    uriCallback.onError(e11);
                    return;
                }
            case 7:
                KeyboardDetector keyboardDetector = (KeyboardDetector) this.owner;
                Activity activity = (Activity) this.firstArg;
                // Stays false when the activity or its content view is missing, and the false
                // result is still posted.
                boolean keyboardVisible = false;
                if (activity != null) {
                    keyboardDetector.getClass();
                    View contentView = KeyboardDetector.findContentView(activity);
                    if (contentView != null) {
                        Rect rect = new Rect();
                        contentView.getWindowVisibleDisplayFrame(rect);
                        // The keyboard is considered open when it hides more than 100dp of the window.
                        if (activity.getWindow().getDecorView().getRootView().getHeight() - rect.height() > DisplayUtils.dpToPx(activity, 100.0f)) {
                            // For example, a root height of 2400 px and a visible frame of 1500 px
                            // hide 900 px, which exceeds 100 dp at density 2.75 (275 px), so the
                            // keyboard counts as visible.
                            keyboardVisible = true;
                        }
                    }
                }
                // The listener receives the result on the main thread through a
                // ConfigurationUpdateTask built with kind 1.
                new Handler(Looper.getMainLooper()).post(new ConfigurationUpdateTask(1, (KeyboardListener) this.secondArg, keyboardVisible));
                return;
            case 8:
                ActivityLifecycleTracker activityLifecycleTracker = (ActivityLifecycleTracker) this.owner;
                // Both parameters are checked first, so a null owner or activity throws before any
                // launch data is touched.
                Intrinsics.checkNotNullParameter(activityLifecycleTracker, "this$0");
                Activity activity2 = (Activity) this.firstArg;
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                TimeProvider timeProvider = (TimeProvider) this.secondArg;
                String name = activity2.getClass().getName();
                AppLaunchData appLaunchData = (AppLaunchData) activityLifecycleTracker.launchData;
                // While tracking, the ACTIVITY_START stage gets its end time and the flags decide
                // the launch type.
                if (appLaunchData.isTracking) {
                    AppLaunchStage appLaunchStage = (AppLaunchStage) appLaunchData.stages.get(com.instabug.apm.model.a_2.ACTIVITY_START);
                    if (appLaunchStage != null) {
                        appLaunchStage.endTime = timeProvider.getTimeMicros();
                    }
                    // The first launch reports cold only when the tracker still has a cold launch
                    // pending; otherwise it reports nothing.
                    if (appLaunchData.isInitialLaunch) {
                        if (activityLifecycleTracker.coldLaunchPending) {
                            activityLifecycleTracker.reportLaunchType(name, "cold");
                        }
                    } else if (!appLaunchData.isActivityStarted || appLaunchData.isActivityResumed) {
                        if (!appLaunchData.isActivityStarted && !appLaunchData.isActivityResumed) {
                            activityLifecycleTracker.reportLaunchType(name, "warm");
                        }
                    } else {
                        activityLifecycleTracker.reportLaunchType(name, "hot");
                    }
                } else if (appLaunchData.isActivityStarted && !appLaunchData.isActivityResumed) {
                    AppLaunchStage appLaunchStage2 = (AppLaunchStage) appLaunchData.stages.get(com.instabug.apm.model.a_2.ACTIVITY_START);
                    if (appLaunchStage2 != null) {
                        appLaunchStage2.endTime = timeProvider.getTimeMicros();
                    }
                    activityLifecycleTracker.reportLaunchType(name, "hot");
                }
                // After any call the flags read not initial, started and resumed, so a second call
                // with no change in between reports nothing on either path.
                appLaunchData.isInitialLaunch = false;
                appLaunchData.isActivityStarted = true;
                appLaunchData.isActivityResumed = true;
                return;
            case 9:
                NetworkTracker networkTracker = (NetworkTracker) this.owner;
                networkTracker.getClass();
                // The callback pairs the tracker with the listener from secondArg; the schedule
                // settings come from firstArg.
                TrackerCallback trackerCallback = new TrackerCallback(networkTracker, (FeatureRequestListener) this.secondArg, 0);
                RequestScheduler.schedule((ScheduleConfig) this.firstArg, trackerCallback);
                return;
            case 10:
                // Here firstArg fills the subtitle and secondArg the title; null strings or a
                // missing view leave the text unchanged.
                ToggleView toggleView = ((ToggleHolder) this.owner).view;
                if (toggleView != null) {
                    String str4 = (String) this.firstArg;
                    if (str4 != null) {
                        TextView toggleSubtitle = ((ToggleViews) toggleView).subtitleText;
                        if (toggleSubtitle != null) {
                            toggleSubtitle.setText(str4);
                        }
                    }
                    String str5 = (String) this.secondArg;
                    if (str5 != null) {
                        TextView toggleTitle = ((ToggleViews) toggleView).titleText;
                        if (toggleTitle != null) {
                            toggleTitle.setText(str5);
                        }
                    }
                }
                return;
            case 12:
                com.instabug.library.i coreInstance = (com.instabug.library.i) this.owner;
                // The owner is only null-checked; the string and runnable go to a static call.
                Intrinsics.checkNotNullParameter(coreInstance, "this$0");
                com.instabug.library.i.b((String) this.firstArg, (Runnable) this.secondArg);
                return;
            case 13:
                CrashReporter crashReporter = (CrashReporter) this.owner;
                String str6 = (String) this.firstArg;
                Long l = (Long) this.secondArg;
                Intrinsics.checkNotNullParameter(crashReporter, "this$0");
                // The session token is released and the download queue cleared before the activity
                // check, so both happen even when the context is gone.
                SessionHelper.release(crashReporter.token);
                DownloadQueueCleaner.clear();
                // A null time-to-action becomes 0.
                long longValue = l != null ? l.longValue() : 0;
                // The reference is weak; once it is cleared no tags or timing are set, but the
                // recording decision below still runs.
                ContextRef contextRef = (ContextRef) ((WeakReference) crashReporter.contextRef).get();
                if (contextRef != null) {
                    ViewHierarchyHost host = ((ContextRefImpl) contextRef).getActivity();
                    if (host != null) {
                        com.instabug.bug.o_2.e().f(host);
                        BugReportListener listener = com.instabug.bug.o_2.e().a_3;
                        if (listener != null) {
                            // Every report gets the fixed tag; the tag from firstArg is added only
                            // when it is not null.
                            listener.addTag("Frustrating experience");
                        }
                        if (str6 != null) {
                            BugReportListener listener2 = com.instabug.bug.o_2.e().a_3;
                            if (listener2 != null) {
                                listener2.addTag(str6);
                            }
                        }
                        BugReportListener listener3 = com.instabug.bug.o_2.e().a_3;
                        if (listener3 != null) {
                            listener3.timeToAction = longValue;
                        }
                    }
                }
                boolean canRecord = false;
                // With the permission check on, recording needs a live activity, recording enabled
                // and, from API 34, the manifest permission; with it off, only the recording
                // setting counts.
                if (SettingsManager.getInstance().checkProjectionPermission) {
                    ContextRef contextRef2 = (ContextRef) ((WeakReference) crashReporter.contextRef).get();
                    Context context = contextRef2 != null ? ((ContextRefImpl) contextRef2).getActivity() : null;
                    if (context != null && FeatureSettings.getInstance().screenRecordingEnabled) {
                        // From API 34 on, recording also needs the media projection foreground service permission.
                        if (Build.VERSION.SDK_INT >= 34) {
                            String[] strArr = null;
                            PackageManager packageManager = context.getPackageManager();
                            if (packageManager != null) {
                                PackageInfo packageInfo;
                                try {
                                    // The package info is fetched so its requestedPermissions
                                    // array can be searched.
                                    packageInfo = packageManager.getPackageInfo(context.getPackageName(), 4096);
                                } catch (PackageManager.NameNotFoundException e) {
                                    // sneakyThrow throws by itself, so this throw is never
                                    // reached; it only lets the compiler see packageInfo assigned.
                                    // NameNotFoundException then escapes run unchecked.
                                    throw sneakyThrow(e);
                                }
                                if (packageInfo != null) {
                                    strArr = packageInfo.requestedPermissions;
                                }
                            }
                            // A null array, meaning no permissions were found, leaves canRecord
                            // false; the search stops at the first match.
                            if (strArr != null) {
                                for (String permission : strArr) {
                                    if (Intrinsics.areEqual(permission, "android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION")) {
                                        canRecord = true;
                                        break;
                                    }
                                }
                            }
                        } else {
                            // Below API 34 a live activity and enabled recording are enough.
                            canRecord = true;
                        }
                    }
                } else {
                    canRecord = FeatureSettings.getInstance().screenRecordingEnabled;
                }
                // When recording is allowed, a ReportTask goes to the thread pool; otherwise a
                // ReportRunnable built with 2 is handed to c_2.m.
                if (canRecord) {
                    ThreadPool.execute(new ReportTask(crashReporter));
                } else {
                    com.instabug.library.util.threading.c_2.m(new ReportRunnable(crashReporter, 2));
                }
                return;
            case 15:
                attachViewHierarchy();
                return;
            case 16:
                ViewInspectorTask viewInspectorTask = (ViewInspectorTask) this.owner;
                Intrinsics.checkNotNullParameter(viewInspectorTask, "this$0");
                ViewHierarchy viewHierarchy = (ViewHierarchy) this.firstArg;
                Action action = (Action) this.secondArg;
                // A cancelled inspector returns without invoking the action, so nothing waiting on
                // it is resumed.
                if (viewInspectorTask.cancelled) {
                    return;
                }
                // A node with no bitmap goes straight to the action.
                if (viewHierarchy.bitmap != null) {
                    LogUtils.logDebug("ActivityViewInspectorTask", "Started saving image on disk, viewHierarchyId: " + viewHierarchy.id);
                    View hierarchyView = viewHierarchy.view;
                    if (hierarchyView != null) {
                        // The file path is built from the hierarchy directory, a separator, the
                        // node id and .png.
                        File file2 = new File(io.realm.b0_2.t(new StringBuilder()
                                .append(ViewHierarchyUtils.getViewHierarchyDirectory(hierarchyView.getContext()).getAbsolutePath()).append(File.separator),
                                viewHierarchy.id, ".png"));
                        try {
                            Bitmap bitmap2 = viewHierarchy.bitmap;
                            if (bitmap2 != null) {
                                CoreUtilsKt.saveBitmap(bitmap2, file2);
                                // imageUri is set only after a successful save; the zip step skips
                                // nodes whose imageUri is null.
                                viewHierarchy.imageUri = Uri.fromFile(file2);
                            } else {
                                LogUtils.logErrorMessage("IBG-BR", "trying to save a null value bitmap");
                            }
                        } catch (IOException e12) {
                            LogUtils.logError("IBG-BR", "save viewHierarchy image got error: " + e12.getMessage(), e12);
                        }
                    }
                    // The bitmap is dropped even when saving failed or the view was null, so it is
                    // not kept after this step.
                    viewHierarchy.bitmap = null;
                    LogUtils.logDebug("ActivityViewInspectorTask", "view hierarchy image saved successfully, uri: " + viewHierarchy.imageUri);
                }
                // The action runs whether or not the image was saved.
                action.invoke();
                return;
            case 17:
                TracingListener tracingListener = (TracingListener) this.owner;
                Intrinsics.checkNotNullParameter(tracingListener, "this$0");
                TraceEvent traceEvent = (TraceEvent) this.firstArg;
                // With no current session, both events are dropped.
                TraceSession traceSession = (TraceSession) tracingListener.sessionProvider.current();
                if (traceSession != null) {
                    // The pair holds firstArg first and secondArg second.
                    traceSession.record(new Pair(traceEvent, (TraceEvent) this.secondArg));
                    return;
                }
                return;
            case 19:
                ActivityPauseTask activityPauseTask = (ActivityPauseTask) this.owner;
                Intrinsics.checkNotNullParameter(activityPauseTask, "this$0");
                TraceStore traceStore = activityPauseTask.traceStore;
                Activity activity3 = (Activity) this.firstArg;
                Intrinsics.checkNotNullParameter(activity3, "$activity");
                TimeProvider timeProvider2 = (TimeProvider) this.secondArg;
                // Holds Unit on success or a failure wrapper, as in Kotlin's runCatching.
                Object result;
                try {
                    String screenName = "";
                    if (!(!StringsKt.isBlank("") && activityPauseTask.featureFlags.isEnabled())) {
                        screenName = null;
                    }
                    if (screenName != null) {
                        String traceName = null;
                        if (!(activity3 instanceof com.instabug.library.q_2)) {
                            traceName = screenName;
                        }
                        if (traceName != null) {
                            long c3 = timeProvider2.getCurrentTime();
                            TraceConfig config = AppTraceUtils.createTraceConfig(activity3, activityPauseTask.uiTraceState, c3);
                            // A null result from endTrace means nothing is saved.
                            TraceResult traceResult = activityPauseTask.traceHandler.endTrace(traceName, config);
                            if (traceResult != null) {
                                AppTraceUtils.saveTrace(traceStore, traceName, traceResult);
                            }
                        }
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th2) {
                    // Any Throwable, including errors, is caught here so the pause handling never
                    // throws out of run.
                    result = ResultKt.createFailure(th2);
                }
                // Only a failure yields a throwable, which is logged together with the trace
                // store.
                Throwable a3 = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (a3 != null) {
                    ErrorLogger.logError(traceStore, "error while handling cp ui trace  at onActivityPaused", a3);
                    return;
                }
                return;
            default:
                // Reached for any kind without a case. It schedules a CacheJsonCommand for the
                // id, then logs a rate-limit warning for crashes.
                io.realm.internal.b_2 runCatchingScope = (io.realm.internal.b_2) this.owner;
                Intrinsics.checkNotNullParameter(runCatchingScope, "$this_runCatching");
                String str7 = (String) this.firstArg;
                Intrinsics.checkNotNullParameter(str7, "$id");
                CacheExecMode cacheExecMode = (CacheExecMode) this.secondArg;
                Intrinsics.checkNotNullParameter(cacheExecMode, "$cacheExecMode");
                // The cache directory holder is taken from the owner's first field and
                // null-checked by getClass.
                CacheDirHolder cacheDirHolder = (CacheDirHolder) runCatchingScope.first;
                cacheDirHolder.getClass();
                // The command gets the holder, the id and 0, and runs in whatever way the exec
                // mode schedules it.
                cacheExecMode.schedule(new CacheJsonCommand(cacheDirHolder, str7, 0));
                // The single array element fills %s, so the message names Crashes.
                Object[] objArr = {"Crashes"};
                LogUtils.logWarning("IBG-CR", String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits", Arrays.copyOf(objArr, objArr.length)));
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked at run time and the checked exception is
        // thrown as is; the return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
