/*
 * Guards each step of handling a fatal crash: building thread and error details, preparing replay
 * metadata with the session snapshot, running side effects before and after the report, copying
 * and encrypting attachments, and merging user input. Each guarded step catches any throwable,
 * wraps it in a kotlin Result failure, and logs it through logError with a step-specific message.
 * The step then returns null or nothing instead of rethrowing. The static pairs hold a string key
 * with a default value.
 */
package app.crash;

import app.attachments.AttachmentUtils;
import app.attachments.TaggedCallback;

import app.cleanup.PostCrashHandler;

import app.core.util.DownloadQueueCleaner;
import kotlin.Lazy;

import app.crash.details.CrashDetails;
import app.crash.details.ErrorInfo;
import app.crash.details.ThreadInfo;
import app.crash.di.CrashServiceLocator;
import app.crash.report.CrashReport;

import app.delegates.StateRecorder;

import app.eventbus.EventDispatcher;
import app.events.SdkEvent;
import app.experiments.ExperimentsConfig;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;

import app.logging.ListSync;
import eh.RecipientInfoMapper;
import app.model.ReplayMetadata;
import app.model.ReportBuilder;
import app.recording.RealmSchema;
import app.reporting.CrashReporting;
import kotlin.jvm.internal.Intrinsics;

import app.data.SessionSyncHelper;
import app.data.WebViewTracesMigration;

import app.settings.BaseRealm;
import app.settings.ErrorActionListener;
import app.state.KoinExtensions;
import app.support.ErrorHandler;
import app.tracking.EventTracker;
import app.user.UserSession;
import app.tasks2.BoundedPool;

import android.content.Context;
import android.net.Uri;

import com.instabug.library.internal.video.ScreenRecordingServiceAction;
import com.instabug.library.model.Attachment;

import io.realm.RealmHelpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class CrashReportUtils {
    public static final Pair anrAvailability;
    public static final Pair crashReportingAvailability;
    public static final Pair fatalHangsAvailability;
    public static final Pair fatalHangsSensitivity;
    public static final Pair isAnrV2Available;
    public static final Pair isCrashMetadataCallbackEnabled;
    public static final Pair isMetadataImmediateSyncEnabled;
    public static final Pair isNonFatalEnabled;
    public static final Pair lastEarlyAnrMigrationTime;
    public static final Pair terminationsAvailability;
    public static final Pair terminationsStateRatio;
    public static final Pair terminationsThreshold;

    static {
        // Crash reporting and non-fatals default to true and the other flags to false. The numeric
        // defaults are 2000L for fatal hangs sensitivity, 30000L for the terminations threshold,
        // 0.3f for the state ratio and 0L for the last early ANR migration time.
        Boolean bool = Boolean.TRUE;
        crashReportingAvailability = new Pair("crash_reporting_availability", bool);
        Boolean bool2 = Boolean.FALSE;
        anrAvailability = new Pair("anr_availability", bool2);
        fatalHangsAvailability = new Pair("fatal_hangs_availability", bool2);
        fatalHangsSensitivity = new Pair("fatal_hangs_sensitivity", 2000L);
        terminationsAvailability = new Pair("terminations_availability", bool2);
        terminationsThreshold = new Pair("terminations_threshold", 30000L);
        terminationsStateRatio = new Pair("terminations_state_ratio", Float.valueOf(0.3f));
        isCrashMetadataCallbackEnabled = new Pair("is_crash_metadata_callback_enabled", bool2);
        isNonFatalEnabled = new Pair("is_non_fatal_enabled", bool);
        isMetadataImmediateSyncEnabled = new Pair("is_metadata_immediate_sync_enabled", bool2);
        lastEarlyAnrMigrationTime = new Pair("last_early_anr_migration_time", 0L);
        isAnrV2Available = new Pair("is_anr_v2_available", bool2);
    }

    /**
     * Returns null if building the details throws. The throwable is logged, not rethrown.
     */
    public static final CrashDetails buildFatalCrashDetails(Thread thread, Throwable th) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(th, "throwable");
        Object obj = null;
        Object result;
        try {
            result = new CrashDetails(new ThreadInfo(thread), new ErrorInfo((String) null, th), thread, 56);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // Extracts the exception only when the result is a Failure. A built CrashDetails yields
        // null here and skips logging.
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            logError("Error while parsing fatal crash details", error);
        }
        // The return value stays null on failure, so callers never receive the Failure wrapper.
        if (!(result instanceof Failure)) {
            obj = result;
        }
        return (CrashDetails) obj;
    }

    /**
     * Never returns null. If building the builder or touching the ErrorActionListener or BaseRealm
     * singletons throws, a fresh ReportBuilder is returned instead, and unlike the other steps the
     * failure is not logged.
     */
    public static final ReportBuilder createCrashReportState() {
        Object reportBuilder;
        try {
            reportBuilder = new ReportBuilder();
            ErrorActionListener.getInstance().getClass();
            BaseRealm.getInstance();
        } catch (Throwable th) {
            reportBuilder = kotlin.ResultKt.createFailure(th);
        }
        // The fallback is built on every call, even when the first attempt succeeds.
        ReportBuilder fallback = new ReportBuilder();
        if (reportBuilder instanceof Failure) {
            return fallback;
        }
        return (ReportBuilder) reportBuilder;
    }

    /**
     * Returns null, after logging, if any step of the preparation throws.
     */
    public static final ReplayMetadata prepareFatalCrashReport(Context context) {
        Object obj;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            ReplayMetadata metadata = ReplayMetadata.create(context);
            obj = metadata;
            // reading the instance makes sure the session holder is initialized first
            UserSession userSession = UserSession.INSTANCE;
            // The snapshot is built from UserSession.sessionState unless there is no active
            // session and the config reports disabled, in which case null is passed. For example,
            // no active session with the config enabled still uses sessionState.
            metadata.sessionSnapshot = ReplayMetadata.toSessionSnapshot(UserSession.activeSession == null && !((ExperimentsConfig) UserSession.getConfig()).isEnabled() ? null : UserSession.sessionState);
            KoinExtensions.prepare(metadata);
        } catch (Throwable th) {
            obj = kotlin.ResultKt.createFailure(th);
        }
        Throwable error = (obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).exception : null);
        if (error != null) {
            logError("Error while preparing fatal crash report state", error);
        }
        if (obj instanceof Failure) {
            obj = null;
        }
        return (ReplayMetadata) obj;
    }

    /**
     * Runs in a fixed order: dispatch a captured sdk event, record a Crash state, mark the crash
     * on BaseRealm, make sure the migration instance exists, then stop and delete any active
     * screen recording. A throw at any step skips the rest and is only logged.
     */
    public static final void performPreFatalActivities() {
        Object obj;
        try {
            SdkEvent crashEvent = new SdkEvent(new SessionSyncHelper(2), "captured", "sdk");
            EventTracker.getInstance().getClass();
            EventDispatcher.dispatch(crashEvent);
            // reading these fields makes sure both holders are initialized first
            Lazy lazyConfig = CrashServiceLocator.lazyConfig;
            CrashReporting crashReporting = CrashReporting.INSTANCE;
            ((StateRecorder) CrashReporting.stateRecorder.getValue()).record("Crash");
            ErrorActionListener.getInstance().getClass();
            BaseRealm.getInstance();
            // Set before the recording check, so the flag stays set even if a later step throws.
            BaseRealm.getInstance().crashOccurred = true;
            // Creates the shared instance on first use so the getClass call below does not hit
            // null.
            if (WebViewTracesMigration.instance == null) {
                WebViewTracesMigration.instance = new WebViewTracesMigration(5);
            }
            WebViewTracesMigration.instance.getClass();
            RealmSchema.getInstance().getClass();
            // Recording is stopped with STOP_DELETE only when RealmSchema is active and BaseRealm
            // also reports screen recording as active.
            if (RealmSchema.isActive()) {
                ErrorActionListener.getInstance().getClass();
                if (BaseRealm.getInstance().screenRecordingActive) {
                    BoundedPool.getAltInstance().sendAction(ScreenRecordingServiceAction.CustomeActions.STOP_DELETE);
                }
            }
            obj = Unit.INSTANCE;
        } catch (Throwable th) {
            obj = kotlin.ResultKt.createFailure(th);
        }
        Throwable error = (obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).exception : null);
        if (error != null) {
            logError("Error while performing pre fatal crash report activities", error);
        }
    }

    /**
     * Hands the report to PostCrashHandler after fetching the CrashReporting instance. Any throw
     * is logged and swallowed.
     */
    public static final void performPostFatalActivities(CrashReport crashReport) {
        Object obj;
        try {
            CrashReporting crashReporting = CrashReporting.getInstance();
            crashReporting.getClass();
            PostCrashHandler.handle(crashReport);
            obj = Unit.INSTANCE;
        } catch (Throwable th) {
            obj = kotlin.ResultKt.createFailure(th);
        }
        Throwable error = (obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).exception : null);
        if (error != null) {
            logError("Error while performing post fatal crash report activities", error);
        }
    }

    /**
     * Copies each map entry, a Uri with a String, into the report as an ATTACHMENT_FILE, then
     * encrypts the report's attachment list. If reading the map throws, obj holds the Failure,
     * both copying and encryption are skipped, and only the read error is logged.
     */
    public static final void handleFatalAttachments(Context context, CrashReport crashReport) {
        Object obj = null;
        Intrinsics.checkNotNullParameter(context, "context");
        LinkedHashMap attachmentMap = null;
        try {
            attachmentMap = DownloadQueueCleaner.getAttachmentMap();
        } catch (Throwable th) {
            obj = kotlin.ResultKt.createFailure(th);
        }
        // obj is still null only when getAttachmentMap returned without throwing.
        if (obj == null) {
            // the report's attachments are read outside the guarded block
            TaggedCallback taggedCallback = crashReport.attachments;
            try {
                // A null map skips copying but still encrypts the attachments already on the
                // report.
                if (attachmentMap != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) attachmentMap.entrySet()) {
                        Uri copyAttachmentFile = AttachmentUtils.copyAttachmentFile(context, (Uri) entry.getKey(), (String) entry.getValue());
                        // Entries whose copy returns null are skipped without stopping the loop.
                        // With three entries and one failed copy, two attachments are added.
                        if (copyAttachmentFile != null) {
                            taggedCallback.addAttachment(copyAttachmentFile, Attachment.Type.ATTACHMENT_FILE, false);
                        }
                    }
                }
                // Runs only after every copy is added, so the newly copied files are encrypted
                // too.
                AttachmentUtils.encryptAttachments((ArrayList) taggedCallback.target);
                obj = Unit.INSTANCE;
            } catch (Throwable th) {
                obj = kotlin.ResultKt.createFailure(th);
            }
        }
        Throwable error = (obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).exception : null);
        if (error != null) {
            logError("Error while handling fatal crash report attachments", error);
        }
    }

    /**
     * Builds the message from str and ": " with RealmHelpers.concat, and passes the throwable both
     * first and third to ListSync.log.
     */
    public static void logError(String str, Throwable th) {
        ListSync.log(th, RealmHelpers.concat(str, ": "), th, 0);
    }

    /**
     * A null argument skips the merge and logs nothing, because obj stays null. On success obj
     * still holds the metadata, which is not a Failure, so nothing is logged either.
     */
    public static final void applyUserInputToReport(ReplayMetadata replayMetadata) {
        Object obj = replayMetadata;
        if (replayMetadata != null) {
            try {
                RecipientInfoMapper.apply(replayMetadata, createCrashReportState());
            } catch (Throwable th) {
                obj = kotlin.ResultKt.createFailure(th);
            }
        }
        Throwable error = (obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).exception : null);
        if (error != null) {
            logError("Error while modifying fatal crash report state with user input", error);
        }
    }
}
