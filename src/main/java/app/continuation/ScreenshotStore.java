/*
 * Stores session-replay screenshots in two steps: saveScreenshot shrinks the bitmap on the calling
 * thread and queues a task on the ordered executor, and storeScreenshot decides whether the
 * screenshot may be written and then writes it. Non-fullscreen screenshots also go through
 * LogStore.storeLog, so they must clear the log gates too. The screenshot gates then check
 * availability, the aggregate cap shared through LoggingController and a per-session screenshot
 * size cap. Written bytes are added to LoggingController.screenshotBytes.
 */
package app.continuation;

import android.graphics.Bitmap;
import app.capture.ScreenshotProvider;
import kotlin.jvm.internal.Intrinsics;
import app.configurations.ReplayConfigurationsImpl;
import app.core.Outcome;
import kotlin.Unit;
import app.diagnostics.AccessUtils;
import kotlin.jvm.functions.Function1;
import app.logging.SdkLogger;
import app.monitoring.LoggingMonitor;
import app.monitoring.MonitoringCallbacks;
import app.monitoring.MonitoringState;
import app.results.ViewHierarchyUtils;
import app.support.AppUtils;
import com.instabug.library.util.threading.k_2;
import reporting.log.ScreenshotLog;
import tasks.TaskDispatcher;

public final class ScreenshotStore {
    public final LogStore logStore;
    public final TaskDispatcher screenshotConfig;
    public final SessionReplayDirectory directory;
    public final ScreenshotProvider screenshotProvider;
    public final k_2 executor;
    public final LoggingController loggingController;
    public final LoggingMonitor loggingMonitor;

    public ScreenshotStore(LogStore sessionReplayStore, TaskDispatcher screenshotConfig, SessionReplayDirectory sessionReplayDirectory, ScreenshotProvider screenshotProvider, k_2 executor, LoggingController loggingController, LoggingMonitor loggingMonitor) {
        Intrinsics.checkNotNullParameter(sessionReplayStore, "sessionReplayStore");
        Intrinsics.checkNotNullParameter(sessionReplayDirectory, "sessionReplayDirectory");
        Intrinsics.checkNotNullParameter(loggingController, "loggingController");
        Intrinsics.checkNotNullParameter(loggingMonitor, "loggingMonitor");
        this.logStore = sessionReplayStore;
        this.screenshotConfig = screenshotConfig;
        this.directory = sessionReplayDirectory;
        this.screenshotProvider = screenshotProvider;
        this.executor = executor;
        this.loggingController = loggingController;
        this.loggingMonitor = loggingMonitor;
    }

    /**
     * Uses LogStore's state codes 32, 64, 129 and 130, plus 256 for a screenshot that has no
     * bitmap.
     */
    public static final void storeScreenshot(ScreenshotStore screenshotStore, ScreenshotLog screenshotLog) {
        boolean storeInLogs;
        int discard;
        screenshotStore.getClass();
        // Fullscreen screenshots skip storeLog entirely, so they are not written as log entries
        // and skip the log-type switch and the cooldown.
        if (screenshotLog.fullscreen) {
            storeInLogs = true;
        } else {
            storeInLogs = screenshotStore.logStore.storeLog(screenshotLog);
        }
        LoggingController loggingController = screenshotStore.loggingController;
        loggingController.getClass();
        if (loggingController.enabled) {
            ReplayConfigurationsImpl configurations = (ReplayConfigurationsImpl) loggingController.configurations;
            if (!configurations.isAvailable()) {
                discard = 64;
            } else if (loggingController.isAggregateLimitReached()) {
                discard = 129;
            } else {
                long screenshotBytes = loggingController.screenshotBytes;
                float maxScreenshotsMb = ((Number) configurations.maxScreenshotsMbProp.getValue(ReplayConfigurationsImpl.properties[12], configurations)).floatValue();
                float bytesPerKb = 1024L;
                // The cap is maxScreenshotsMb mebibytes rounded up, so 2.0 gives a limit of
                // 2097152 bytes.
                boolean sizeLimitReached = screenshotBytes >= (long) (float) Math.ceil(maxScreenshotsMb * bytesPerKb * bytesPerKb);
                if (sizeLimitReached) {
                    SdkLogger.log(2, "Screenshots storing blocked (Max screenshots/session size reached)", "IBG-SR");
                }
                if (sizeLimitReached) {
                    discard = 130;
                } else if (screenshotLog.screenshot == null) {
                    discard = 256;
                } else {
                    discard = 32;
                }
            }
        } else {
            discard = 64;
        }
        LoggingMonitor loggingMonitor2 = screenshotStore.loggingMonitor;
        // 256 & 160 is 0, as is 64 & 160, so disabled screenshots and screenshots without a bitmap
        // never touch the monitor; 32, 129 and 130 increment screenshotCount and send a copy of
        // the state.
        if ((discard & 160) > 0) {
            MonitoringState currentState = loggingMonitor2.currentState;
            if (currentState != null) {
                currentState.screenshotCount++;
            }
            Function1 discardCallback = MonitoringCallbacks.screenshotDiscard;
            if ((discard & 128) > 0 && currentState != null) {
                if (discard == 129) {
                    currentState.limitReached = true;
                } else if (discard == 130) {
                    discardCallback.invoke(currentState);
                } else if (discard == 131) {
                    currentState.logCount++;
                }
            }
            MonitoringState it = loggingMonitor2.currentState;
            if (it != null) {
                loggingMonitor2.reporter.report(MonitoringState.copy(it));
            }
        } else {
            loggingMonitor2.getClass();
        }
        // The write needs both gates: storeLog's result (or true for fullscreen) and state 32 from
        // the screenshot checks.
        if (storeInLogs && discard == 32) {
            Object result;
            try {
                SessionReplayDirectory directory = screenshotStore.directory;
                FileOperation operation = new FileOperation(screenshotLog, screenshotStore.screenshotProvider);
                directory.getClass();
                DirectoryTask task = new DirectoryTask(directory, operation, 1);
                // The write runs on the directory executor and get() waits for it; a null byte
                // count leaves screenshotBytes unchanged.
                Number bytesStored = (Long) directory.executor.c("SR-dir-exec", task).get();
                if (bytesStored != null) {
                    long storedBytes = bytesStored.longValue();
                    loggingController.screenshotBytes += storedBytes;
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            Throwable error = Outcome.exceptionOrNull(result);
            // Errors are reported to the monitor and then logged, and the method returns nothing,
            // so callers cannot tell whether the write happened.
            if (error != null) {
                loggingMonitor2.report(error);
            }
            ViewHierarchyUtils.logOnFailure(result, "Error while storing screenshot in SR", "IBG-SR", 2);
        }
    }

    /**
     * Scales the bitmap before any storing gate runs, then queues a DispatchTask carrying the
     * scaled log on the executor under SR-ordered-exec.
     */
    public final void saveScreenshot(ScreenshotLog log) {
        Intrinsics.checkNotNullParameter(log, "log");
        Object result;
        try {
            TaskDispatcher taskDispatcher = this.screenshotConfig;
            Bitmap screenshot = log.screenshot;
            Bitmap scaled;
            if (screenshot == null) {
                scaled = null;
            } else {
                int origWidth = screenshot.getWidth();
                int origHeight = screenshot.getHeight();
                double newWidth = ((double) origWidth) * 0.25d;
                double newHeight = 0.25d * ((double) origHeight);
                double minSize = taskDispatcher.value;
                // Each side is cut to a quarter by default; if either quarter falls below the
                // configured minimum, both sides are scaled so the shorter side equals it. For
                // example, 1080x2400 gives 270x600, and with a minimum of 320 the 270 is too
                // small, so scale = 320/1080 ≈ 0.296, which gives 320x711 after truncation.
                if (newWidth < minSize || newHeight < minSize) {
                    double scale = minSize / ((double) (origWidth > origHeight ? origHeight : origWidth));
                    newWidth = ((double) origWidth) * scale;
                    newHeight = ((double) origHeight) * scale;
                }
                Bitmap bitmap = Bitmap.createScaledBitmap(screenshot, (int) newWidth, (int) newHeight, true);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(bitma\u2026st, newSize.second, true)");
                scaled = bitmap;
            }
            // The bitmap on the log is replaced by the scaled one, or set to null when there was
            // none.
            log.screenshot = scaled;
            this.executor.b("SR-ordered-exec", new DispatchTask(this, 1, log));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        Throwable error = Outcome.exceptionOrNull(result);
        // Failures in scaling or queueing are reported as a non-fatal and logged under IBG-Core;
        // nothing is rethrown.
        if (error != null) {
            String message = AppUtils.withCause("Something went wrong while saving session replay screenshot", error);
            android.support.v4.media.session.NonFatalReporter.report(message, 0, error);
            AccessUtils.logError("IBG-Core", message, error);
        }
    }
}
