/*
 * A Runnable whose taskId, fixed at construction, picks one of many background jobs in run(). The
 * jobs include moving or clearing the stored UUID, deleting ANR and crash state files that no
 * stored key still refers to, deleting every stored crash with its attachments, uploading crashes,
 * encrypting attachments, refreshing announcement state, and writing timestamps or session
 * durations to shared preferences. Task 23 queues a new CoreTask(24) on the session sync executor.
 * Several jobs catch any Throwable as a Kotlin Result failure, then log and report it instead of
 * rethrowing. File cleanup and crash replay removal take the CommonUtils.class monitor.
 */
package app.dispatch;

import schema.RealmSchema;

import kotlin.reflect.KProperty;

import duration.FailureResult;

import duration.SessionDurationRecord;

import app.core.util.CommonHelpers;

import app.core.util.DownloadQueueCleaner;

import app.device.DeviceUtils;

import app.compat.DispatchHolder;

import app.factory.CacheManager;

import app.collections.CommonUtils;

import app.instabug.core.CompositeCallback;

import app.instabug.core.InstabugCore;

import app.feedback.FailureHandler;

import app.storage2.TaskHandler;

import push.PushDispatcher;

import app.support.AppUtils;


import app.util2.CoreUtils;

import events.SessionEventType;

import eh.RecipientInfoMapper;

import network.NetworkDispatcher;

import instabug.util.InstabugHelpers;

import session.SessionModule;

import sync.SessionSyncManager;

import syncing.AppSettingsHolder;

import syncing.SessionSyncHelper;


import kotlin.Unit;

import answers.SurveyAnswers;

import sdk.SdkController;

import errors.LowMemoryException;

import binding.BindingFactory;

import announcements.Announcement;

import assets.AssetDownloader;

import logging.AccessUtils;

import uuid.UuidManager;

import anr.ViewBindings;

import crashes.CrashStateStore;

import report.CrashRecord;

import upload.CrashUploader;

import metadata.ReplayMetadata;

import lifecycle.AppLifecycleHelper;

import starter.ContextStarter;

import settings.CallbackSettings;

import factory.CallbackSettingsFactory;

import callback.CrashSentCallback;

import notifier.CallbackNotifier;

import com.instabug.apm.APMPlugin;
import com.instabug.bug.BugReporting;
import com.instabug.featuresrequest.FeaturesRequestPlugin;
import com.instabug.library.Feature;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.SurveyPlugin;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

public final class CoreTask implements Runnable {
    /**
     * Read only by run(): values 0 to 24 have their own cases, 21 does nothing, and any other
     * value, negative ones included, runs the default session sync.
     */
    public final int taskId;

    public CoreTask(int taskId) {
        this.taskId = taskId;
    }

    // Keeps the stored UUID only if some plugin has recorded user activity.
    private final void migrateUuid() {
        AccessUtils.logInfo("IBG-Core", "migrate UUID");
        // getClass() throws NullPointerException if getInstance() returned null, so the method
        // stops before any preference is read.
        InstabugCore.getInstance().getClass();
        CompositeCallback composite = CompositeCallback.getInstance();
        // Stays null when the composite or its preference target is missing; in that case
        // restoreUuid still receives null if activity exists.
        String s = null;
        if (composite != null) {
            SharedPreferences prefs = (SharedPreferences) CompositeCallback.getInstance().target;
            if (prefs != null) {
                s = prefs.getString("ib_md5_uuid", null);
            }
        }
        Object lock;
        lock = com.instabug.library.core.plugin.f_2.a;
        long l;
        // Sets l to the largest last-activity time across the plugins, or 0 when the guard check
        // fails or no plugin reports a positive time; e.g. plugins reporting 0, 1500 and 900 give
        // l = 1500.
        synchronized (lock) {
            if (!com.instabug.library.core.plugin.f_2.c("getLastActivityTime()")) {
                l = 0L;
            } else {
                l = 0L;
                for (com.instabug.library.core.plugin.a_2 plugin : (ArrayList<com.instabug.library.core.plugin.a_2>) com.instabug.library.core.plugin.f_2.b) {
                    long lastActivityTime = plugin.getLastActivityTime();
                    if (lastActivityTime > l) {
                        l = lastActivityTime;
                    }
                }
            }
        }
        boolean hasActivity;
        // l starts at 0 and only rises when a larger value is seen, so a nonzero l means some
        // plugin reported a positive time.
        if (l != 0L) {
            hasActivity = true;
        } else {
            hasActivity = false;
        }
        AccessUtils.logDebug("IBG-Core", "isUserHasActivity: " + hasActivity);
        if (hasActivity) {
            UuidManager.restoreUuid(s);
        } else {
            UuidManager.clearUuid();
            // The UUID is cleared either way; this branch only logs that no stored value existed.
            if (s == null) {
                AccessUtils.logDebug("IBG-Core", "New UUID is null");
            }
        }
    }

    /**
     * Deletes ANR state files on disk whose name suffix appears in no stored ANR state key, then
     * dispatches network work if any ANR states remain.
     */
    private final void cleanStaleAnrStateFiles() {
        // Shares the CommonUtils.class monitor with crash state cleanup and replay removal in
        // deleteAllCrashes, so those file operations in this class never overlap.
        synchronized (CommonUtils.class) {
            ArrayList list = DownloadQueueCleaner.listFilesWithPrefix("files:anr_state:");
            if (!list.isEmpty()) {
                AccessUtils.logDebug("IBG-CR", "Found " + list.size() + " stale ANR state files on disk, cleaning ...");
                ArrayList list1 = ViewBindings.getAnrStateKeys();
                l1: for (File file : (ArrayList<File>) list) {
                    // An exception on one file is logged and reported, and the loop moves on to
                    // the next file.
                    try {
                        for (String s : (ArrayList<String>) list1) {
                            // The suffix starts 10 characters after "anr_state", which skips the
                            // 9-letter word and one separator; e.g. "anr_state_abc" yields "abc".
                            // Null keys are skipped, and a key containing the suffix keeps the
                            // file through continue l1.
                            if (s != null
                                    && s.contains(file.getName().substring(file.getName().indexOf("anr_state") + 10))) {
                                continue l1;
                            }
                        }
                        if (file.delete()) {
                            AccessUtils.logDebug("IBG-CR", "file " + file.getName() + " is deleted");
                            continue;
                        }
                        AccessUtils.logDebug("IBG-CR", "file " + file.getName() + " is not deleted");
                    } catch (Exception e) {
                        AccessUtils.logWarning("IBG-CR", "Error: " + e.getMessage() + " while cleaning stale ANR state files");
                        android.support.v4.media.session.NonFatalReporter.report("can't clean Stale ANR State Files", 0, e);
                    }
                }
            }
        }
        // Checked after the lock is released, so the dispatch runs outside the monitor.
        if (ViewBindings.countAnrStates() > 0) {
            NetworkDispatcher.getInstance().dispatch();
        }
    }

    /**
     * Same scheme as the ANR cleanup, but for "crash_state" files and crash state keys, followed
     * by clearing the remaining states and flushing the uploader.
     */
    private final void cleanStaleCrashStateFiles() {
        synchronized (CommonUtils.class) {
            ArrayList list = DownloadQueueCleaner.listFilesWithPrefix("files:crash_state:");
            if (!list.isEmpty()) {
                AccessUtils.logDebug("IBG-CR", "Found " + list.size() + " stale crash state files on disk, cleaning ...");
                ArrayList list1 = CrashStateStore.getCrashStateKeys();
                l1: for (File file : (ArrayList<File>) list) {
                    try {
                        for (String s : (ArrayList<String>) list1) {
                            // The offset is 12 because "crash_state" has 11 characters plus one
                            // separator; e.g. "crash_state_42" yields "42".
                            if (s.contains(file.getName().substring(file.getName().indexOf("crash_state") + 12))) {
                                continue l1;
                            }
                        }
                        if (file.delete()) {
                            AccessUtils.logDebug("IBG-CR", "file " + file.getName() + " is deleted");
                            continue;
                        }
                        AccessUtils.logDebug("IBG-CR", "file " + file.getName() + " is not deleted");
                    } catch (Exception e) {
                        AccessUtils.logWarning("IBG-CR", "Error: " + e.getMessage() + " while cleaning stale ANR state files");
                        android.support.v4.media.session.NonFatalReporter.report("can't clean Stale Crashes State Files", 0, e);
                    }
                }
            }
        }
        // Remaining states are cleared before the uploader flush is started.
        if (CrashStateStore.countCrashStates() > 0) {
            CrashStateStore.clearCrashStates();
            CrashUploader.getInstance().flush();
        }
    }

    private final void doNothing() {}

    /**
     * Runs only when the Context returned by f_2.c() is non-null; for each stored crash id it
     * removes the replay URI, the attachments and the crash state.
     */
    private final void deleteAllCrashes() {
        if (com.instabug.library.f_2.c() != null) {
            ArrayList list = CrashStateStore.listCrashIds();
            // Every path removes index 0, so the loop drains the id list in one pass. A crash that
            // fails to load is logged and dropped without any other cleanup.
            while (list.size() > 0) {
                String s = (String) list.get(0);
                CrashRecord c_ = CrashStateStore.loadCrash(com.instabug.library.f_2.c(), s);
                if (c_ == null) {
                    AccessUtils.logWarning("IBG-CR",
                            "Something went wrong while retrieving crash " + s + " while deleting all crashes");
                    list.remove(0);
                    continue;
                }
                ReplayMetadata e = c_.replayMetadata;
                if (e != null) {
                    Uri uri = e.uri;
                    if (uri != null) {
                        // Both Exception and OutOfMemoryError are caught and reported, so
                        // attachment and state deletion for this crash still run afterwards.
                        synchronized (CommonUtils.class) {
                            l2: {
                                if (com.instabug.library.f_2.c() != null) {
                                    Throwable e1;
                                    try {
                                        new DispatchHolder(13, uri).execute(null);
                                        // On success, breaking out of l2 skips the failure report
                                        // below.
                                        break l2;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                    } catch (OutOfMemoryError e2) {
                                        e1 = e2;
                                    }
                                    android.support.v4.media.session.NonFatalReporter.report("crash state file couldn't be removed", 0,
                                            e1);
                                }
                            }
                        }
                    }
                }
                // Attachments go first, then the state entry, and only when crashId is non-null.
                CommonUtils.deleteCrashAttachments(c_);
                String a_3 = c_.crashId;
                if (a_3 != null) {
                    CrashStateStore.deleteCrashState(a_3);
                }
                list.remove(0);
            }
        }
    }

    // Each taskId selects one background job.
    @Override
    public final void run() {
        // Cases 18 and 24 set o to a Kotlin Result failure when their try block throws; only such
        // a failure triggers the logging after the block.
        Object o = null;
        switch (taskId) {
            case 0:
                {
                    AppLifecycleHelper helper = AppLifecycleHelper.instance;
                    // Flushes lifecycle state before starting the context starter with the current
                    // Context and 0.
                    AppLifecycleHelper.flushState();
                    ContextStarter.start(com.instabug.library.f_2.c(), 0);
                    return;
                }
            case 1:
                {
                    RealmSchema manager = RealmSchema.getInstance();
                    manager.getClass();
                    // getClass() makes a null instance throw before reset() is called.
                    RealmSchema.reset();
                    return;
                }
            case 2:
                // A string literal is interned, so any code that locks on "sdk_events_lock" shares
                // this monitor. Rows of "sdk_events" whose count is 0 are deleted; if the handle
                // is null, nothing happens.
                synchronized ("sdk_events_lock") {
                    helpers.TaskHandler b1 = ((eventdb.EventDatabase) SdkController.INSTANCE.getEventStore().events.target).handle;
                    if (b1 != null) {
                        b1.delete("sdk_events", "count = 0 ", null);
                    }
                }
                return;
            case 3:
                FeaturesRequestPlugin.b();
                return;
            case 4:
                {
                    InstabugCore a_ = InstabugCore.getInstance();
                    // The timestamp is taken before the preference write, and commit() writes
                    // synchronously, unlike apply() in case 24.
                    long currentTimeMillis = System.currentTimeMillis();
                    a_.getClass();
                    if (CompositeCallback.getInstance() != null) {
                        SharedPreferences.Editor c2 = (SharedPreferences.Editor) CompositeCallback.getInstance().delegate;
                        if (c2 != null) {
                            c2.putLong("ib_last_foreground_time", currentTimeMillis).commit();
                        }
                    }
                    return;
                }
            case 5:
                com.instabug.library.y_2.f().e();
                return;
            case 6:
                {
                    InstabugCore.getInstance().getClass();
                    // Acts only when the low-memory feature state is ENABLED (its default is
                    // false): it reports a non-fatal, calls f_2.h() and sets
                    // DeviceUtils.initialized to true.
                    if (app.settings.FeatureSettings.getFeatureState("DISABLE_ON_LOW_MEMORY", false) == Feature.State.ENABLED) {
                        android.support.v4.media.session.NonFatalReporter.report("Disabling Instabug temporaily", 1,
                                new LowMemoryException("Device is running low on memory"));
                        com.instabug.library.f_2.h();
                        DeviceUtils.initialized = true;
                    }
                    return;
                }
            case 7:
                migrateUuid();
                return;
            case 8:
                cleanStaleAnrStateFiles();
                return;
            case 9:
                // Any exception is logged as an execution failure instead of ending the task.
                try {
                    BugReporting.c();
                } catch (Exception e) {
                    CoreUtils.logExecutionFailure("BugReporting.getUsageExceeded", e);
                }
                return;
            case 10:
                {
                    // A null directory skips the job; otherwise each listed file not yet encrypted
                    // is passed to encryptAttachmentBelowMarshmallow.
                    File file = app.instabug.util.CoreUtilsKt.getAttachmentDirectory(com.instabug.library.f_2.c());
                    if (file != null) {
                        for (File file1 : (ArrayList<File>) CommonHelpers.listFilesSafely(file)) {
                            if (!DownloadQueueCleaner.isAttachmentEncrypted(file1.getPath())) {
                                DownloadQueueCleaner.encryptAttachmentBelowMarshmallow(file1.getPath());
                            }
                        }
                    }
                    return;
                }
            case 11:
                CommonUtils.trackEvent(SessionEventType.SESSION_END);
                return;
            case 12:
                // The asset download starts only when at least one announcement is ready to send.
                if (!InstabugHelpers.getReadyToSendAnnouncements().isEmpty()) {
                    AssetDownloader.getInstance().start();
                }
                return;
            case 13:
                {
                    // For the current UUID, only announcements with a record from lookup(s, 1, id)
                    // get that record attached and are collected in list1, which is the list
                    // saved; e.g. three announcements with records for two save a list of two.
                    ArrayList list = AppUtils.getAllAnnouncements();
                    if (!list.isEmpty()) {
                        String s = UuidManager.getUuid();
                        ArrayList list1 = new ArrayList<>();
                        for (Announcement a_ : (ArrayList<Announcement>) list) {
                            BindingFactory asset = SurveyAnswers.lookup(s, 1, a_.id);
                            if (asset != null) {
                                a_.setUserInteraction(asset);
                                list1.add(a_);
                            }
                        }
                        if (!list.isEmpty()) {
                            AppUtils.saveAnnouncements(list1);
                        }
                    }
                    return;
                }
            case 14:
                APMPlugin.b();
                return;
            case 15:
                {
                    ArrayList list = DeviceUtils.getReadyChats();
                    ArrayList list1 = DeviceUtils.getSentMessages();
                    // Flushes pushes when either ready chats or sent messages exist.
                    if (!list.isEmpty() || !list1.isEmpty()) {
                        PushDispatcher.getInstance().flush();
                    }
                    return;
                }
            case 16:
                SurveyPlugin.e();
                return;
            case 17:
                // Sets assetsStatus to 0 on every stored announcement and saves each one
                // separately.
                for (Announcement a_ : (ArrayList<Announcement>) AppUtils.getAllAnnouncements()) {
                    a_.assetsStatus = 0;
                    AppUtils.saveAnnouncement(a_);
                }
                return;
            case 18:
                {
                    try {
                        CrashSentCallback a1 = CrashSentCallback.instance;
                        CallbackSettings b_ = (CallbackSettings) CallbackSettingsFactory.create();
                        b_.getClass();
                        KProperty t_ = CallbackSettings.properties[1];
                        // Reads property 1 of the callback settings store as a Boolean; any
                        // Throwable during the read becomes a Result failure and is logged below.
                        if ((!((Boolean) b_.store.getValue(t_, b_)).booleanValue() ? null : a1) != null) {
                            CallbackNotifier a2 = CallbackNotifier.instance;
                        }
                    } catch (Throwable e) {
                        o = kotlin.ResultKt.createFailure(e);
                    }
                    Throwable e = (o instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) o).exception : null);
                    if (e != null) {
                        AccessUtils.logError("IBG-CR", "Something went wrong while calling OnCrashSentCallback", e);
                    }
                    return;
                }
            case 19:
                cleanStaleCrashStateFiles();
                return;
            case 20:
                // Crashes are uploaded before attachments; an exception in either stops the rest,
                // and it is logged, not rethrown.
                if (com.instabug.library.f_2.c() != null) {
                    try {
                        CrashUploader.uploadCrashes(com.instabug.library.f_2.c());
                        CrashUploader.uploadCrashAttachments(com.instabug.library.f_2.c());
                    } catch (Exception e) {
                        AccessUtils.logError("IBG-CR", "Error " + e.getMessage() + "occurred while uploading crashes", e);
                    }
                } else {
                    AccessUtils.logInfo("IBG-CR", "Context was null while uploading Crashes");
                }
                return;
            case 21:
                break;
            case 22:
                deleteAllCrashes();
                break;
            case 23:
                {
                    // Hands CoreTask(24) to the lazily created session sync executor, so the
                    // duration write runs there and not on the calling thread.
                    SessionSyncManager a1 = SessionSyncManager.instance;
                    ((Executor) SessionSyncManager.executorLazy.getValue()).execute(new CoreTask(24));
                    return;
                }
            case 24:
                {
                    SessionSyncManager a1 = SessionSyncManager.instance;
                    try {
                        SessionDurationRecord b1 = SessionSyncManager.durationRecord;
                        if (b1 != null) {
                            FailureResult a2 = b1.result;
                            // The start time is the primary value when isPrimary() holds,
                            // otherwise the fallback.
                            long l = a2.isPrimary() ? a2.primary : a2.fallback;
                            // Elapsed time is the current microsecond timestamp minus the start;
                            // e.g. 5,000,000 - 2,000,000 stores 3,000,000 under b1.key. A negative
                            // result becomes null, so nothing is written.
                            long l1 = TimeUtils.currentTimeStampMicroSeconds() - l;
                            Number number = l1;
                            if (l1 < 0L) {
                                number = null;
                            }
                            if (number != null) {
                                long longValue = number.longValue();
                                SessionModule a3 = SessionModule.instance;
                                Context context = com.instabug.library.f_2.c();
                                SharedPreferences sharedPreferences;
                                if (context != null) {
                                    // Mode 0 is Context.MODE_PRIVATE; a null Context leaves both
                                    // preferences and editor null, so the write is skipped.
                                    sharedPreferences = context.getSharedPreferences("ibg_session_duration", 0);
                                } else {
                                    sharedPreferences = null;
                                }
                                SharedPreferences.Editor editor;
                                if (sharedPreferences != null) {
                                    editor = sharedPreferences.edit();
                                } else {
                                    editor = null;
                                }
                                if (editor != null) {
                                    SharedPreferences.Editor editor1 = editor.putLong(b1.key, longValue);
                                    if (editor1 != null) {
                                        // apply() writes asynchronously, and o becomes Unit so
                                        // that no failure is logged.
                                        editor1.apply();
                                        o = Unit.INSTANCE;
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        o = kotlin.ResultKt.createFailure(e);
                    }
                    Throwable e = (o instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) o).exception : null);
                    if (e != null) {
                        // Failures are wrapped with a message, reported as non-fatal and logged
                        // under IBG-Core.
                        String s = RecipientInfoMapper.withMessage("Something went wrong while updating session duration", e);
                        android.support.v4.media.session.NonFatalReporter.report(s, 0, e);
                        AccessUtils.logError("IBG-Core", s, e);
                    }
                    return;
                }
            default:
                {
                    Object a1;
                    try {
                        SessionModule a2 = SessionModule.instance;
                        // Sessions are synced before settings are flushed; if the sync throws, the
                        // flush is skipped and the failure is reported below.
                        SessionSyncHelper.run();
                        AppSettingsHolder.flush();
                        a1 = Unit.INSTANCE;
                    } catch (Throwable e) {
                        a1 = kotlin.ResultKt.createFailure(e);
                    }
                    Throwable e = (a1 instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) a1).exception : null);
                    if (e != null) {
                        String s = RecipientInfoMapper.withMessage("Something Went Wrong while syncing Sessions", e);
                        android.support.v4.media.session.NonFatalReporter.report(s, 0, e);
                        AccessUtils.logError("IBG-Core", s, e);
                    }
                    return;
                }
        }
    }

    // The extra argument is ignored.
    public CoreTask(int taskId, Object unused) {
        this.taskId = taskId;
    }
}
