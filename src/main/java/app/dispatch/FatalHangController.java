/*
 * Keeps at most one FatalHangDetector thread alive and starts, stops or rebuilds it in response to
 * SDK lifecycle callbacks and core events. Three lazily resolved services back it. cacheLazy gives
 * the ReproConfigListener that takes raw configuration. settingsLazy gives the shared config, read
 * as both HangConfig and HangDetectionConfig. eventsLazy gives the ConfigListener that each
 * current HangConfig is pushed to. The hangThread field is the shared state: startDetector fills
 * it only when it is null, and onStop, onDestroy and the disallowed branch of refreshHangState
 * each interrupt the thread and null the field, so a later start can build a new one.
 */
package app.dispatch;

import app.repro.ConfigListener;

import crash.CrashInfo;

import di.ServiceLocator;

import events.ConfigChangedEvent;
import events.ConfigUpdatedEvent;
import events.NetworkActivatedEvent;
import events.ResetEvent;
import events.SdkCoreEvent;

import app.diagnostics.hang.HangConfig;
import app.diagnostics.hang.HangDetectionConfig;

import app.instabug.util.CoreUtilsKt;

import repro.ReproConfigListener;

import kotlin.jvm.internal.Intrinsics;

import sdk.SdkListener;

import app.core.util.DownloadQueueCleaner;
import kotlin.Lazy;

import android.content.Context;

import com.instabug.library.util.threading.c_2;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

// Manages the lifecycle and config of FatalHangDetector; applies config changes, pauses/resumes detection.
public final class FatalHangController implements SdkListener {

    // ── Lazy properties ────────────────────────────────────────────────────────

    public final Lazy cacheLazy =
            kotlin.LazyKt.lazy(LazyProvider.cacheProvider);

    /**
     * Resolves ServiceLocator.getConfig() once. getSettings casts it to HangConfig, and callers
     * recast the same object to HangDetectionConfig to ask isFatalHangsAllowed.
     */
    public final Lazy settingsLazy =
            kotlin.LazyKt.lazy(LazyProvider.settingsProvider);

    /** Callback passed to the detector. */
    public final DispatchingLambda callback = new DispatchingLambda(0, this);

    /**
     * Resolves CoreLocator.getConfigListener() once. Every settings-related path here ends by
     * pushing getSettings() to it.
     */
    public final Lazy eventsLazy =
            kotlin.LazyKt.lazy(LazyProvider.analyticsProvider);

    // ── State ──────────────────────────────────────────────────────────────────

    public FatalHangDetector hangThread;

    // ── Lifecycle ──────────────────────────────────────────────────────────────

    @Override
    public final void onCreate(Context context) {
        // Only schedules DispatchRunnable kind 0 through c_2.l. No detector is started here; that
        // waits for onForeground or a config or reset event.
        c_2.l(new DispatchRunnable(0, this));
    }

    /**
     * The repro listener is reset before settings are pushed, and the detector is left as it is.
     */
    @Override
    public final void onResume(Context context) {
        ((ReproConfigListener) cacheLazy.getValue()).reset();
        ((ConfigListener) eventsLazy.getValue()).apply(getSettings());
    }

    @Override
    public final void onForeground() {
        // Does nothing when a detector already runs, fatal hangs are off, or no screens are
        // configured; see startDetector.
        startDetector();
    }

    @Override
    public final void onStop() {
        // Interrupting sets the detector's stopped flag, so its loop exits after the current pass.
        // Clearing the field lets the next startDetector build a fresh thread, because a Java
        // Thread cannot be started twice.
        FatalHangDetector thread = hangThread;
        if (thread != null) {
            thread.interrupt();
        }
        hangThread = null;
    }

    @Override
    public final void onDestroy() {
        // Same teardown as onStop, so a destroy that follows a stop finds a null field and only
        // reassigns null.
        FatalHangDetector thread = hangThread;
        if (thread != null) {
            thread.interrupt();
        }
        hangThread = null;
    }

    @Override
    public final void onSdkEvent(SdkCoreEvent event) {
        Intrinsics.checkNotNullParameter(event, "sdkCoreEvent");

        // Network activation flushes a report only while fatal hangs are allowed. The return keeps
        // this event out of the later branches.
        if (event.equals(NetworkActivatedEvent.INSTANCE)) {
            CoreUtilsKt.logCrashInfo("Fatal hangs received network activated event");
            if (((HangDetectionConfig) getSettings()).isFatalHangsAllowed()) {
                reportFatalHang();
            }
            return;
        }

        // Raw params go to the repro listener first, then settings are pushed. Unlike
        // ConfigUpdatedEvent, this branch neither starts nor stops the detector.
        if (event instanceof ConfigChangedEvent) {
            Map params = ((ConfigChangedEvent) event).params;
            ((ReproConfigListener) cacheLazy.getValue()).applyConfigurations(params);
            ((ConfigListener) eventsLazy.getValue()).apply(getSettings());
            return;
        }

        // The JSON is parsed first, then refreshHangState re-checks whether a detector should run.
        if (event instanceof ConfigUpdatedEvent) {
            ConfigUpdatedEvent updated = (ConfigUpdatedEvent) event;
            ((ReproConfigListener) cacheLazy.getValue()).parseConfigurations(updated.configJson);
            refreshHangState();
            return;
        }

        // A reset re-checks the detector without touching the repro listener. Any other event type
        // falls through and is ignored.
        if (event instanceof ResetEvent) {
            refreshHangState();
        }
    }

    // ── Report ─────────────────────────────────────────────────────────────────

    /** Hands the crash info to the "CRASH" executor. */
    public static void reportFatalHang() {
        synchronized (FatalHangController.class.getName()) {
            // The CrashInfo is read once, inside the lock, and that snapshot is what the queued
            // DispatchRunnable kind 6 receives.
            CrashInfo snapshot = ServiceLocator.instance.getCrashInfo();
            c_2.d("CRASH")
                    .execute(new DispatchRunnable(6, snapshot));
        }
    }

    // ── Settings helpers ───────────────────────────────────────────────────────

    public final HangConfig getSettings() {
        return (HangConfig) settingsLazy.getValue();
    }

    /**
     * Pushes settings, then either ensures a detector runs or stops it. When stopping, it queues
     * CleanupRunnable kind 0 if c_2.b().a is non-null and skips the cleanup otherwise. If a
     * detector already runs and hangs are still allowed, that detector is kept.
     */
    public final void refreshHangState() {
        ((ConfigListener) eventsLazy.getValue()).apply(getSettings());

        if (((HangDetectionConfig) getSettings()).isFatalHangsAllowed()) {
            startDetector();
        } else {
            FatalHangDetector thread = hangThread;
            if (thread != null) {
                thread.interrupt();
            }
            hangThread = null;
            ServiceLocator instance = ServiceLocator.instance;
            ThreadPoolExecutor executor = c_2.b().a;
            if (executor != null) {
                executor.execute(new CleanupRunnable(0));
            }
        }
    }

    /**
     * All three checks must pass: hangs allowed, no detector held, and a configured screen count
     * above zero. For example, a count of 0 leaves hangThread null even with hangs allowed. The
     * thread is started before it is stored, and every detector built here gets the same
     * controller callback.
     */
    public final void startDetector() {
        if (((HangDetectionConfig) getSettings()).isFatalHangsAllowed()
                && hangThread == null
                && DownloadQueueCleaner.getConfiguredScreenCount() > 0) {
            ServiceLocator instance = ServiceLocator.instance;
            FatalHangDetector thread = new FatalHangDetector(callback);
            thread.start();
            hangThread = thread;
        }
    }
}
