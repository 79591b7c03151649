/*
 * Dispatches many small jobs through a single Runnable type, using an integer kind to pick the job
 * and one untyped payload that each branch casts to the object it acts on. The jobs include
 * resetting view state, SDK start-up and cleanup steps, persistence, screenshot capture, retry
 * callbacks on fragments, and diagnostics syncing. A kind with no matching case does nothing, and
 * a payload of the wrong type fails with ClassCastException when cast. Kind 7 hands work to kind 8
 * on the UI thread, so the two must stay paired.
 */
package fragments;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

import app.twofactor.TwoFactorBackupCodeFragment;
import com.instabug.bug.view.InstabugThanksActivity;
import com.instabug.crash.CrashPlugin;
import com.ixnolor.android.core.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;
import app.twofactor.email.TwoFactorEmailCodeFragment;
import androidx.fragment.app.Fragment;
import app.twofactor2.TwoFactorChallengeListener;
import ui.twofactor.TwoFactorCodeFragment;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); the constructor does not check it against the payload type.
     */
    public final int kind;
    /**
     * Cast per branch: a view, activity, fragment, WeakReference, Function0 and so on, depending
     * on kind.
     */
    public final Object payload;

    public TaskRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case returns on its own. Kinds 16, 17, 21, 23 and any others fall out of the switch
        // with no effect.
        switch (kind) {
            case 1:
                ((app.banner.BannerPresenter)this.payload).getClass();

                return;
            case 2:
                PlayerRecorderView playerRecorderView = (PlayerRecorderView)this.payload;
                ((AppCompatImageView)playerRecorderView.binding.recordIndicator).setVisibility(4);
                ((AppCompatImageView)playerRecorderView.binding.recordIndicator).setRotation(0.0f);
                ((AppCompatImageView)playerRecorderView.binding.recordIndicator).setScaleX(1.0f);
                ((AppCompatImageView)playerRecorderView.binding.recordIndicator).setScaleY(1.0f);
                return;
            case 3:
                ((CrashPlugin)this.payload).subscribeOnSDKEvents();
                return;
            case 4:
                Y2.b_2 sdkDelegate = (Y2.b_2)this.payload;
                // This step, and the core-settings step that follows, is skipped when I9.a_2.s()
                // returns null; the later steps in this case still run.
                Intrinsics.checkNotNullParameter(sdkDelegate, "this$0");
                if(I9.a_2.s() != null) {
                    com.instabug.library.o_2 coreSettings = I9.e_2.a().C;
                    if(coreSettings != null) {
                        // The core settings entries are copied into a map and handed to the lazily
                        // created m6.d_2 delegate.
                        Map attrs = kotlin.collections.MapsKt.toMap((Iterable) coreSettings.a);

                        ((m6.d_2)sdkDelegate.d.getValue()).d(attrs);
                        V5.c_2 settingsHolder = V5.c_2.a;
                        o8.h_2.g().a((m6.c_2)sdkDelegate.c.getValue());
                    }

                }

                // The lock on s6.a_2.class makes the replacement of s6.a_2.b and of the static
                // gd.g_2.c config happen together for any other code that locks the same class.
                synchronized(s6.a_2.class) {
                    s6.a_2.b = new s6.a_2(0);
                    gd.g_2 diagnosticsConfig = new gd.g_2();
                    diagnosticsConfig.b = f6.b_2.b();
                    gd.g_2.c = diagnosticsConfig;
                }

                Y2.b_2.i();

                // The q6.b_2 call runs only when the G3 check passes and l6.b_2.r() is positive.
                if(G3.c_2.f0() && l6.b_2.r() > 0) {
                    q6.b_2.f().c();
                }

                return;
            case 5:
                datahub.HubHolder hub = (datahub.HubHolder)this.payload;
                Intrinsics.checkNotNullParameter(hub, "this$0");
                Object cleanResult;
                try {
                    app.storage.IbgLogger.info("[Hub] Controller is being cleansed.", "IBG-Core");
                    app.storage.IbgLogger.debug("[Hub] Delegating cleansing command to registered store ...", "IBG-Core");

                    Iterable stores = hub.directories;
                    // The list is presized to the store count, with 10 used when the iterable has
                    // no known size.
                    ArrayList futures = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(stores, 10));
                    for(Object store : stores) {
                        ((datahub.DataStore)store).getClass();
                        // One cleanup task is submitted per store so that the stores clean up
                        // concurrently.
                        futures.add(((datahub.DataStore)store).submitAsync(new datahub.StoreCleanupTask((datahub.DataStore)store, 0)));
                    }
                    // Blocks until every store's cleanup finishes. A failure or interruption in
                    // any of them throws and jumps to the catch, so the spans directories are not
                    // deleted.
                    for(Object pendingFuture : futures) {
                        ((Future)pendingFuture).get();
                    }

                    app.storage.IbgLogger.debug("[Hub] Deleting old spans directories ...", "IBG-Core");
                    app.continuation.DirectoryOperation directoryOperation = new app.continuation.DirectoryOperation(3);
                    storage.DirectoryFilter spansFilter = new storage.DirectoryFilter(1);
                    datahub.DataHub dataHub = hub.hub;
                    // Spans directories are deleted only when hub.hub is set; otherwise
                    // cleanResult stays null.
                    cleanResult = dataHub != null ? new app.continuation.FileOperation(spansFilter, 8, directoryOperation).operateOnSpans(dataHub) : null;
                }
                catch(Throwable cleanError) {
                    // Any throwable becomes a Kotlin failure result, so reportIfFailed handles
                    // success and error through one path.
                    cleanResult = kotlin.ResultKt.createFailure(cleanError);
                }
                app.support.ErrorHandler.reportIfFailed(cleanResult, "[Hub] Error while cleansing hub data stores.", null, 6);
                return;
            case 6:
                qa.a_2 survey = (qa.a_2)this.payload;
                // Insertion is serialized on ka.c_2.class. An exception is logged with its message
                // and swallowed, so the runnable never throws from here.
                synchronized(ka.c_2.class) {
                    m8.b_2 surveysDatabase = s8.a_2.a().c();
                    try {
                        ka.c_2.w(surveysDatabase, survey);
                    }
                    catch(Exception insertError) {
                        l7.a_2.e("survey insertion failed due to " + insertError.getMessage(), "IBG-Surveys", insertError);
                    }
                }
                return;
            case 7:
                // The activity is held weakly so a queued task does not keep it alive; if it has
                // already been collected, nothing happens.
                Activity mainActivity = (Activity)((WeakReference)this.payload).get();
                if(mainActivity != null) {
                    // Re-posts as kind 8 because the view work there has to run on the UI thread.
                    mainActivity.runOnUiThread(new TaskRunnable(8, mainActivity));
                }
                return;
            case 8:
                View networkBar = ((MainActivity)this.payload).findViewById(R.id.networkBar);
                Intrinsics.checkNotNullExpressionValue(networkBar, "findViewById(...)");
                // 8 is View.GONE, so the network bar also gives up its layout space before the
                // connection state is set to false.
                networkBar.setVisibility(8);
                ((MainActivity)this.payload).updateConnectionState(false);
                return;
            case 9:
                ((Ac.a_2)this.payload).g();
                return;
            case 10:
                gd.f_2 diagnosticsOwner = (gd.f_2)this.payload;
                Intrinsics.checkNotNullParameter(diagnosticsOwner, "this$0");
                he.e_2 exceptionStore;
                synchronized(u7.a_2.a) {
                    exceptionStore = new he.e_2();
                }
                gd.h_2 syncTarget = (gd.h_2)diagnosticsOwner.b;
                I9.a_2 coreInstance = I9.a_2.s();
                Intrinsics.checkNotNullExpressionValue(coreInstance, "getInstance()");
                I9.f_2 settingsInstance = I9.f_2.E();
                // The interval is in minutes and defaults to 1440. For example, 1440 × 60000 gives
                // 86,400,000 ms, that is 24 hours, between syncs.
                int syncIntervalMinutes = 1440;
                if(settingsInstance != null) {
                    SharedPreferences intervalPrefs = (SharedPreferences)I9.f_2.E().b;
                    if(intervalPrefs != null) {
                        syncIntervalMinutes = intervalPrefs.getInt("ib_diagnostics_sync_interval", 1440);
                    }
                }

                long now = System.currentTimeMillis();
                Intrinsics.checkNotNullExpressionValue(I9.a_2.s(), "getInstance()");
                long lastSync;
                // When the settings holder is missing, lastSync is set to now, so the difference
                // is about 0 and no sync happens. When the holder exists but its prefs are null,
                // lastSync is 0, so a sync is due.
                if(I9.f_2.E() != null) {
                    SharedPreferences syncPrefs = (SharedPreferences)I9.f_2.E().b;
                    lastSync = 0L;
                    if(syncPrefs != null) {
                        lastSync = syncPrefs.getLong("ib_non_fatals_last_sync", 0L);
                    }
                }
                else {
                    lastSync = System.currentTimeMillis();
                }

                // Example: a last sync 90,000,000 ms ago against a limit of 86,400,000 ms selects
                // exceptionStore.b for syncing; a last sync 1,000 ms ago leaves pending null.
                List pending = now - lastSync >= ((long)syncIntervalMinutes) * 60000L ? exceptionStore.b : null;
                if(pending != null) {
                    logging.AccessUtils.logDebug("IBG-Core", "Sync Interval Passed syncing some exceptions");
                    try {
                        he.e_2.a(pending, syncTarget);
                        Object syncResult = kotlin.Unit.INSTANCE;
                    }
                    catch(Throwable syncError) {
                        Object syncFailureResult = kotlin.ResultKt.createFailure(syncError);
                        Throwable syncFailure = (syncFailureResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) syncFailureResult).exception : null);
                        if(syncFailure != null) {
                            logging.AccessUtils.logError("IBG-Core", "Something went wrong while syncing Diagnostics", syncFailure);
                        }
                        return;
                    }
                }
                return;
            case 11:
                ((InstabugThanksActivity)this.payload).setResult(-1);
                ((InstabugThanksActivity)this.payload).finish();
                ((InstabugThanksActivity)this.payload).overridePendingTransition(0x10A0000, 0x10A0001);
                return;
            case 12:
                ((AnimationDrawable)this.payload).start();
                return;
            case 13:
                n7.a_2 startupTraces = (n7.a_2)this.payload;
                Intrinsics.checkNotNullParameter(startupTraces, "this$0");
                // Runs under the trace holder's monitor so that the scaling and reporting of the
                // static timestamps is not interleaved with other code locking the same object.
                synchronized(startupTraces) {
                    // Each start and end value is multiplied by 1000 before reporting, in line
                    // with the microseconds in the log text. For example, j=5 and k=12 become 5000
                    // and 12000 and log 7000 microseconds.
                    n7.a_2.j *= 1000L;
                    n7.a_2.k *= 1000L;
                    if(Nf.C_2.g("core-cp-init")) {
                        l7.a_2.d(n7.a_2.j, n7.a_2.k, "core-cp-init");
                        app.storage.IbgLogger.verbose(("core-cp-init trace executed in " + (n7.a_2.k - n7.a_2.j) + " microseconds"));
                    }

                    n7.a_2.f *= 1000L;
                    n7.a_2.g *= 1000L;
                    // These traces are skipped when their start value is 0, in addition to the
                    // per-trace check on Nf.C_2.g.
                    if(n7.a_2.f != 0L && Nf.C_2.g("cr-cp-init")) {
                        l7.a_2.d(n7.a_2.f, n7.a_2.g, "cr-cp-init");
                        app.storage.IbgLogger.verbose(("cr-cp-init trace executed in " + (n7.a_2.g - n7.a_2.f) + " microseconds"));
                    }

                    n7.a_2.h *= 1000L;
                    n7.a_2.i *= 1000L;
                    if(n7.a_2.h != 0L && Nf.C_2.g("apm-cp-init")) {
                        l7.a_2.d(n7.a_2.h, n7.a_2.i, "apm-cp-init");
                        app.storage.IbgLogger.verbose(("apm-cp-init trace executed in " + (n7.a_2.i - n7.a_2.h) + " microseconds"));
                    }

                    if(Nf.C_2.g("builder-main")) {
                        n7.a_2.b *= 1000L;
                        n7.a_2.c *= 1000L;
                        l7.a_2.d(n7.a_2.b(), n7.a_2.a(), "builder-main");
                        app.storage.IbgLogger.verbose(("builder-main trace executed in " + (n7.a_2.a() - n7.a_2.b()) + " microseconds"));
                    }

                    if(n7.a_2.e != 0L && Nf.C_2.g("builder-bg")) {
                        n7.a_2.d *= 1000L;
                        // Here the end value is scaled inline rather than stored back, so only d
                        // is changed in the static field.
                        l7.a_2.d(n7.a_2.d, n7.a_2.e * 1000L, "builder-bg");
                        app.storage.IbgLogger.verbose(("builder-bg trace executed in " + (n7.a_2.e * 1000L - n7.a_2.d) + " microseconds"));
                    }

                    // l is set once all eligible traces have been reported, including when none
                    // were.
                    n7.a_2.l = true;
                    return;
                }
            case 14:
                o9.g_2 capturer = (o9.g_2)this.payload;
                Reference activityRef = (WeakReference)capturer.b.b;
                Activity targetActivity;
                // A cleared reference, or an activity that is finishing or destroyed, all count as
                // having no activity to capture.
                if(activityRef == null || (targetActivity = (Activity)activityRef.get()) == null
                        || targetActivity.isFinishing() || targetActivity.isDestroyed()) {
                    targetActivity = null;
                }

                l9.c_2 screenshotListener = capturer.a;
                if(targetActivity == null) {
                    screenshotListener.d(new Exception("Can\'t capture screenshot due to null activity"));
                }
                else if(app.support.ErrorHandler.isLowMemory(targetActivity)) {
                    logging.AccessUtils.logError("IBG-Core", "Couldn\'t take initial screenshot due to low memory");
                    screenshotListener.d(new A8.a_2("Your activity is currently in low memory"));
                    // The listener gets the error first, and then a short toast (length 0) tells
                    // the user the capture failed.
                    Toast.makeText(targetActivity, targetActivity.getString(R.string.instabug_str_capturing_screenshot_error), 0).show();
                }
                else {
                    logging.AccessUtils.logDebug("IBG-Core", "start capture screenshot");
                    app.compat.L_2 viewsProvider = capturer.d;
                    // The view work runs as an IO task. Its future is wrapped in the callback that
                    // capturer.c.a receives together with the activity.
                    Future screenshotFuture = com.instabug.library.util.threading.c_2.o(new C9.f_2(targetActivity, 8, viewsProvider));
                    Intrinsics.checkNotNullExpressionValue(screenshotFuture, "submitIOTask {\n        v\u2026ws) }\n        rects\n    }");
                    m8.b_2 screenshotCallback = new m8.b_2(capturer, screenshotFuture);
                    capturer.c.a(targetActivity, screenshotCallback);
                }
                return;
            case 15:
                p8.h_2 editorHolder = (p8.h_2)this.payload;
                Intrinsics.checkNotNullParameter(editorHolder, "this$0");
                // Commits whatever was staged in editorHolder.a; this runs on the thread executing
                // this task.
                editorHolder.a.commit();
                return;
            case 18:
                ((PlayerView)this.payload).invalidate();
                return;
            case 19:
                Q8.n_2 sessionEvent = (Q8.n_2)this.payload;
                u9.c_2 sessionHandler = u9.c_2.a;
                String failureMessage = "Something went wrong while handling " + sessionEvent;
                try {
                    // Any failure in handling the session event is logged and reported as a
                    // non-fatal with the event in the message; it is not rethrown.
                    logging.AccessUtils.logDebug("IBG-Core", "session " + sessionEvent + " event happen at " + sessionEvent.a);
                    sessionHandler.i(sessionEvent);
                    Object handleResult = kotlin.Unit.INSTANCE;
                }
                catch(Throwable handleError) {
                    Object handleFailure = kotlin.ResultKt.createFailure(handleError);
                    Throwable cause = (handleFailure instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) handleFailure).exception : null);
                    if(cause != null) {
                        String logMessage = eh.e_2.o(failureMessage, cause);
                        android.support.v4.media.session.NonFatalReporter.report(logMessage, 0, cause);
                        logging.AccessUtils.logError("IBG-Core", logMessage, cause);
                    }
                    return;
                }
                return;
            case 20:
                TwoFactorBackupCodeFragment.Companion backupCompanion = TwoFactorBackupCodeFragment.Companion;
                // onRetry is forwarded only while the fragment is attached, which avoids calling
                // the listener after the fragment has been removed. Kinds 24 and 27 follow the
                // same rule for their fragments.
                if(((TwoFactorBackupCodeFragment)this.payload).isAdded()) {
                    ((TwoFactorChallengeListener)((TwoFactorBackupCodeFragment)this.payload).lazyDelegate.getValue()).onRetry();
                    return;
                }
                return;
            case 22:
                va.b_2 thanksActivity = (va.b_2)this.payload;
                Fragment thanksFragment = thanksActivity.getSupportFragmentManager().findFragmentByTag("THANKS_FRAGMENT");
                if(thanksFragment != null) {
                    // Handler() binds to the calling thread's Looper, so this case has to run on a
                    // looper thread. The follow-up task runs 3000 ms later, and only if the tagged
                    // fragment was found.
                    new Handler().postDelayed(new S6.g_2(thanksActivity, 29, thanksFragment), 3000L);
                }
                return;
            case 24:
                TwoFactorCodeFragment.Companion codeCompanion = TwoFactorCodeFragment.Companion;
                if(((TwoFactorCodeFragment)this.payload).isAdded()) {
                    ((TwoFactorChallengeListener)((TwoFactorCodeFragment)this.payload).adapter.getValue()).onRetry();
                    return;
                }
                return;
            case 25:
                x9.c_2 pendingHolder = (x9.c_2)this.payload;
                Intrinsics.checkNotNullParameter(pendingHolder, "this$0");
                // Clearing d drops the reference held in that field.
                pendingHolder.d = null;
                return;
            case 26:
                ((kotlin.jvm.functions.Function0)this.payload).invoke();
                return;
            case 27:
                Object emailCompanion = TwoFactorEmailCodeFragment.Companion;
                if(((TwoFactorEmailCodeFragment)this.payload).isAdded()) {
                    ((TwoFactorChallengeListener)((TwoFactorEmailCodeFragment)this.payload).listener.getValue()).onRetry();
                    return;
                }
                return;
            case 28:
                y9.a_2 request = (y9.a_2)this.payload;
                // The request is passed on, and the follow-up c() call made, only while the s9.d_2
                // check returns true.
                if(((s9.d_2)y9.k_2.e.getValue()).c()) {
                    ((y9.g_2)y9.k_2.d.getValue()).a(request);
                    ((com.instabug.library.i)y9.k_2.b.getValue()).c();
                }

                return;
        }
    }

    /**
     * Fixes the kind at 1 and keeps only the presenter; the view argument is not stored.
     */
    public TaskRunnable(app.banner.BannerPresenter presenter, app.banner.BannerView source) {
        this.kind = 1;
        this.payload = presenter;
    }
}
