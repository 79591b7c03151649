/*
 * Watches the main thread for fatal hangs from a background thread and builds FatalHang reports.
 * Each pass of checkForHang adds 500 ms to a counter and, when the counter was zero, posts a reset
 * to the main Looper. If the main thread is blocked, that reset never runs and the counter climbs
 * until it reaches the sensitivity threshold from HangDetectionConfig. A reported flag allows one
 * report per hang until the reset clears it. Capture is queued as a SnapshotTask, and the static
 * buildFatalHangReport assembles a FatalHang from a thread snapshot plus state, logs and
 * attachments.
 */
package app.dispatch;

import app.attachments.AttachmentUtils;

import attributes.AttributesStore;

import commons.CommonsLocator;

import core.CoreLocator;

import app.device.DeviceUtils;

import di.ServiceLocator;

import diagnostics.AccessUtils;

import app.feedback2.FileUriProvider;

import app.support.ErrorHandler;

import app.diagnostics.hang.HangDetectionConfig;

import jobs.SnapshotTask;

import kotlin.Pair;
import kt.UnitValue;

import app.instabug.util.CoreUtilsKt;

import logs.EventsLogStore;
import logs.LogsReader;

import models.FatalHang;

import kotlin.reflect.KProperty;

import rendering.DelegateRenderer;

import kotlin.jvm.internal.Intrinsics;

import state.ReportBuilder;
import state.ReportState;

import kotlin.text.StringsKt;

import threads.SnapshotType;
import threads.ThreadDetails;
import threads.ThreadSnapshot;

import app.twofactor.stepup.ActivityTracker;

import users.UserRegistry;
import users.UserSync;

import util.DataProvider;
import app.core.util.DownloadQueueCleaner;
import kotlin.Lazy;
import util.StateHelper;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import com.instabug.library.Feature;
import com.instabug.library.model.Attachment;
import com.instabug.library.util.threading.c_2;

import io.realm.b0_2;

import java.io.File;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class FatalHangDetector extends Thread {

    /**
     * One polling step, used for both the counter increment and the sleep, so the counter moves in
     * 500 ms units since the last main-thread reset.
     */
    private static final long SLEEP_STEP_MILLIS = 500L;

    /**
     * Set by interrupt(). run tests it only between passes, so a pass already in progress finishes
     * first.
     */
    public boolean stopped;

    /** Callback handed in by the controller. */
    public final DispatchingLambda callback;

    /**
     * Milliseconds added since the main thread last ran resetRunnable. Each detector gets its own
     * AtomicLong starting at 0 from LazyProvider kind 4.
     */
    public final Lazy elapsedLazy =
            kotlin.LazyKt.lazy(LazyProvider.counterProvider);

    /**
     * Set once a hang is reported, and blocks further reports until resetRunnable, running on the
     * main thread, sets it back to false. LazyProvider kind 3 gives a fresh AtomicBoolean(false).
     */
    public final Lazy reportedLazy =
            kotlin.LazyKt.lazy(LazyProvider.flagProvider);

    /**
     * Posted to the main thread; clears both the counter and the reported flag.
     */
    public final ProviderFactory resetRunnable = new ProviderFactory(1, this);

    /**
     * Built on first use through ProviderFactory kind 0, as a Handler on the main Looper captured
     * in the constructor. checkForHang posts resets through it.
     */
    public final Lazy handlerLazy;

    public FatalHangDetector(DispatchingLambda callback) {
        Looper looper = Looper.getMainLooper();
        Intrinsics.checkNotNullExpressionValue(looper, "getMainLooper()");

        this.callback = callback;
        handlerLazy = kotlin.LazyKt.lazy(new ProviderFactory(0, looper));
    }

    @Override
    public final void run() {
        setName("Instabug Fatal Hang detector thread");
        // Any Throwable from checkForHang is caught and logged under IBG-CR, and the loop carries
        // on; only the stopped flag ends it.
        while (!stopped) {
            Object result;
            try {
                checkForHang();
                result = UnitValue.INSTANCE;
            } catch (Throwable api) {
                result = kotlin.ResultKt.createFailure(api);
            }
            if ((result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null) != null) {
                AccessUtils.logError("IBG-CR", "Error running fatal hangs check");
            }
        }
    }

    @Override
    public final void interrupt() {
        // The flag is set before the base interrupt. When the interrupt wakes Thread.sleep, the
        // loop then sees stopped on its next test and exits.
        stopped = true;
        super.interrupt();
    }

    public final void checkForHang() {
        Lazy elapsed = this.elapsedLazy;
        // getAndAdd returns the value from before the add. A previous value of 0 means the main
        // thread has reset the counter since the last post, so a new reset is posted. Example with
        // a 2000 ms threshold and a blocked main thread: the counter reads 500, 1000, 1500 and
        // 2000 after successive passes, and the fourth pass reports. With a responsive main
        // thread, the reset runs during the sleep and the read below sees 0.
        long previous = ((AtomicLong) elapsed.getValue()).getAndAdd(SLEEP_STEP_MILLIS);
        Long endIsZero = previous;
        Long nextValue = previous != 0L ? null : endIsZero;
        if (nextValue != null) {
            ((Handler) this.handlerLazy.getValue()).post(new DispatchRunnable(1, this.resetRunnable));
        }
        try {
            // An interrupt from interrupt() surfaces here. It is handed to
            // ErrorHandler.reportError, and the rest of the pass still runs.
            Thread.sleep(SLEEP_STEP_MILLIS);
        } catch (Throwable api) {
            ErrorHandler.reportError(api);
        }
        long elapsedMs = ((AtomicLong) elapsed.getValue()).get();
        HangDetectionConfig hangConfig = (HangDetectionConfig) ServiceLocator.getConfig();
        hangConfig.getClass();
        KProperty property = HangDetectionConfig.delegatedProperties[1];
        // The threshold is read from fatalHangsSensitivityPref on every pass, so a config change
        // applies to the next comparison.
        long threshold = ((Number) hangConfig.fatalHangsSensitivityPref.getValue(property, hangConfig)).longValue();
        if (elapsedMs >= threshold) {
            Lazy reported = this.reportedLazy;
            // No report is made when one was already made for this hang, or when a debugger is
            // attached or awaited, because breakpoints stall the main thread.
            if (!((AtomicBoolean) reported.getValue()).get() && !Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
                CoreUtilsKt.logCrashInfo("Fatal hang detected");
                try {
                    // The FATAL snapshot is queued as a SnapshotTask on c_2.b().a. With a null
                    // executor, nothing is queued.
                    ThreadSnapshot fatal = new ThreadSnapshot(
                            SnapshotType.FATAL,
                            new ThreadDetails((String) null, (String) null),
                            null,
                            60
                    );
                    ThreadPoolExecutor executor = c_2.b().a;
                    if (executor != null) {
                        executor.execute(new SnapshotTask(this, 1, fatal));
                    }
                } catch (Throwable api2) {
                    ErrorHandler.reportError(api2);
                }
                ((AtomicBoolean) reported.getValue()).set(true);
            }
        }
    }

    /**
     * Builds a FatalHang from the given thread snapshot.
     *
     * @return the new instance, or null when no application context is available
     */
    public static FatalHang buildFatalHangReport(ThreadSnapshot detailsSnapshot) throws JSONException {
        // With a null context, no FatalHang is built; a warning is logged and null is returned.
        Context context = com.instabug.library.f_2.c();
        HangDetectionConfig hangConfig = (HangDetectionConfig) ServiceLocator.getConfig();
        hangConfig.getClass();
        KProperty property = HangDetectionConfig.delegatedProperties[1];
        // Uses the same threshold as checkForHang. For example, 2000 yields a message ending
        // "unresponsive for more than 2000 milliseconds".
        long threshold = ((Number) hangConfig.fatalHangsSensitivityPref.getValue(property, hangConfig)).longValue();
        JSONObject mainThreadData = detailsSnapshot.mainThreadJson;
        String threadsDetails = detailsSnapshot.threadsDetails.toString();
        Intrinsics.checkNotNullExpressionValue(threadsDetails, "detailsSnapshot.threadsDetails.toString()");
        DataProvider dataProvider = ErrorHandler.getDataProvider();
        // Throws before any FatalHang is created when the snapshot has no main-thread JSON.
        Intrinsics.checkNotNullParameter(mainThreadData, "mainThreadData");
        FatalHang fatalHang = null;
        if (context != null) {
            fatalHang = new FatalHang(String.valueOf(System.currentTimeMillis()), dataProvider);
            fatalHang.message = StringsKt.replace("The app\u2019s main thread was unresponsive for more than xxx milliseconds", "xxx",
                    String.valueOf(threshold), false);
            // The error object is edited in place. JSONObject.put returns the same object, so
            // name, exception and message all land on it.
            JSONObject error = mainThreadData.optJSONObject("error");
            if (error != null) {
                JSONObject withName = error.put("name", "Fatal Hang");
                if (withName != null) {
                    JSONObject withException = withName.put("exception", "Fatal Hang: " + fatalHang.message);
                    if (withException != null) {
                        withException.put("message", "Fatal Hang: " + fatalHang.message);
                    }
                }
            }
            String stackTrace;
            // optString never returns null, so a present error always gets its stackTrace replaced
            // by the result of b0_2.t. That call receives a "Fatal Hang: " builder, the message
            // and the old trace.
            if (error != null) {
                stackTrace = error.optString("stackTrace");
            } else {
                stackTrace = null;
            }
            if (stackTrace != null) {
                String prefixedTrace = b0_2.t(new StringBuilder("Fatal Hang: "), fatalHang.message, stackTrace);
                if (error != null) {
                    error.put("stackTrace", prefixedTrace);
                }
            }
            if (error != null) {
                mainThreadData.put("error", error);
            }
            fatalHang.mainThreadData = mainThreadData.toString();
            fatalHang.threadsDetails = threadsDetails;
            ActivityTracker tracker = ActivityTracker.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(tracker, "getInstance()");
            Activity activity = tracker.getCurrentActivity();
            if (activity != null) {
                // Only the class name of the current activity is kept. With no activity,
                // lastActivity is left unassigned.
                fatalHang.lastActivity = activity.getClass().getName();
            }
            ReportState reportState = ReportState.fromContext(context);
            fatalHang.state = reportState;
            // User events need both a non-restricted context and USER_EVENTS enabled. A JSON
            // failure is logged and userEvents is left unassigned, without failing the report.
            if (!ErrorHandler.isRestricted(context) && DownloadQueueCleaner.getFeatureState("USER_EVENTS") == Feature.State.ENABLED) {
                try {
                    reportState.userEvents = com.instabug.survey.c_2.a(EventsLogStore.getInstance().getLogs(reportState.logsPercentage)).toString();
                } catch (JSONException e) {
                    AccessUtils.logException("IBG-CR", "Got error while parsing user events logs", e);
                }
            }
            // Tags, experiments and user attributes are always taken. User data, logs and repro
            // steps depend on their feature or config switch.
            UserRegistry.getInstance().getClass();
            UserSync.refresh();
            UserRegistry.getInstance().getClass();
            reportState.tags = UserRegistry.getTags();
            reportState.experiments = experiments.ExperimentsStore.getExperiments(reportState.logsPercentage);
            Feature.State userDataState = DownloadQueueCleaner.getFeatureState("USER_DATA");
            Feature.State enabled = Feature.State.ENABLED;
            if (userDataState == enabled) {
                UserRegistry.getInstance().getClass();
                reportState.userData = UserRegistry.getUserData();
            }
            if (DownloadQueueCleaner.getFeatureState("INSTABUG_LOGS") == enabled) {
                reportState.instabugLogs = LogsReader.readLogs();
            }
            reportState.userAttributes = AttributesStore.getAttributesJson();
            ServiceLocator instance = ServiceLocator.instance;
            if (((HangDetectionConfig) ServiceLocator.getConfig()).isEventsEnabled()) {
                reportState.reproInteractions = CoreLocator.getStateProvider().getSteps();
            }
            StateHelper.update(reportState);
            UserRegistry.getInstance().getClass();
            UserSync.refresh();
            ReportBuilder reportBuilder = new ReportBuilder();
            DelegateRenderer.fillReport(fatalHang.state, reportBuilder);
            ReportState stateSource = fatalHang.state;
            // A timestamped txt file is created under the report's file location, and its URI,
            // tagged with the state id, becomes stateUri. stateSource is captured first because
            // state is nulled right after, so the report keeps only the URI.
            File stateFile = DeviceUtils.createTimestampedTxtFile(fatalHang.getFile(context), "fatal_hang_state");
            fatalHang.stateUri = (Uri) new FileUriProvider(stateFile, stateSource != null ? stateSource.getId() : null).toUri(context);
            fatalHang.state = null;
            // A visual-steps attachment is added only when snapshots are enabled, the steps
            // directory exists, and buildIncidentAttachment returns a path. The pair's boolean
            // becomes the attachment flag.
            if (((HangDetectionConfig) ServiceLocator.getConfig()).isSnapshotEnabled()) {
                CommonsLocator commons = CommonsLocator.instance;
                File stepsDirectory = CoreLocator.getVeldaTo().getDirectory();
                if (stepsDirectory != null) {
                    Pair ixreDex = DeviceUtils.buildIncidentAttachment(context, fatalHang.id, fatalHang.getFile(context), stepsDirectory);
                    String tempFilePath = (String) ixreDex.getFirst();
                    boolean isIxreDex = (Boolean) ixreDex.getSecond();
                    if (tempFilePath != null) {
                        Uri uri = Uri.parse(tempFilePath);
                        Attachment.Type kind = Attachment.Type.VISUAL_USER_STEPS;
                        Intrinsics.checkNotNullParameter(kind, "type");
                        fatalHang.attachments.addAttachment(uri, kind, isIxreDex);
                    }
                }
            }
            // Each cached entry pairs a source Uri with a String passed to copyAttachment. Null
            // copies are skipped, and the rest attach as ATTACHMENT_FILE with flag false. A null
            // or empty map adds nothing.
            if (DownloadQueueCleaner.getCachedAttributes() != null) {
                AbstractMap cachedAttributes = DownloadQueueCleaner.getCachedAttributes();
                Intrinsics.checkNotNull(cachedAttributes);
                if (cachedAttributes.size() >= 1) {
                    LinkedHashMap attachmentFiles = DownloadQueueCleaner.getCachedAttributes();
                    Intrinsics.checkNotNull(attachmentFiles);
                    for (Map.Entry entry : (Set<Map.Entry>) attachmentFiles.entrySet()) {
                        Uri attachmentUri = AttachmentUtils.copyAttachment(context, (Uri) entry.getKey(), (String) entry.getValue());
                        if (attachmentUri != null) {
                            Attachment.Type kind = Attachment.Type.ATTACHMENT_FILE;
                            Intrinsics.checkNotNullParameter(kind, "type");
                            fatalHang.attachments.addAttachment(attachmentUri, kind, false);
                        }
                    }
                }
            }
        } else {
            AccessUtils.logWarning("FatalHang", "Couldn't create a new instance of FatalHang due to a null context.");
        }
        return fatalHang;
    }
}
