/*
 * Listens to app-wide activity lifecycle and memory-trim events, feeding rating-dialog work to
 * RatingDialogManager and session start or resume requests to SheetCallback.show. Creating any
 * activity hands a task to the manager's executor, while resuming or destroying an activity whose
 * simple name is PlayCoreDialogWrapperActivity builds timing tasks stamped in microseconds. Stop
 * and destroy, when the screen-settings cache count is zero and the app is in the foreground, and
 * a UI-hidden trim send a SessionStartRequest and set the static firstLaunch flag; the next resume
 * sends one SessionResume and clears it. The class has no instance fields, so all its state is
 * static.
 */
package session.sync;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import app.dispatch2.ScreenSettings;
import app.instabug.util.InstabugUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import locator.CoreServiceLocator;

import rating.RatingDialogManager;
import rating.RatingRecord;
import rating.tasks.RatingTimeTask;

import services.CoreServices;

import session.SessionModule;
import session.model.SessionResume;
import session.model.SessionStartRequest;

import tasks.TaskRunnable;

public final class RatingDialogLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * Starts true, so the first resume after the class loads also sends a SessionResume; stop,
     * destroy and UI-hidden trims set it true again, and only onActivityResumed clears it.
     */
    public static boolean firstLaunch = true;
    public static final RatingDialogLifecycleCallbacks instance = new RatingDialogLifecycleCallbacks();

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        RatingDialogManager ratingDialogManager = (RatingDialogManager) SessionModule.ratingDialogManager.getValue();
        ratingDialogManager.getClass();
        // The manager, the code 17 and the activity go into one TaskRunnable that is handed to the
        // manager's own executor instead of being called here.
        TaskRunnable task = new TaskRunnable(ratingDialogManager, 17, activity);
        ratingDialogManager.executor.execute(task);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        RatingDialogManager ratingDialogManager = (RatingDialogManager) SessionModule.ratingDialogManager.getValue();
        Class activityClass = activity.getClass();
        String simpleName = Reflection.getOrCreateKotlinClass(activityClass).getSimpleName();
        ratingDialogManager.getClass();
        // Both clocks are turned into microseconds: 2,500,000,000 ns from nanoTime becomes
        // 2,500,000, and 3,000 ms from currentTimeMillis becomes 3,000,000.
        long nanoTime = System.nanoTime() / 1000;
        long currentTimeMillis = System.currentTimeMillis() * 1000;
        // Kotlin gives a null simpleName for anonymous classes, which counts as no match;
        // otherwise the trimmed name must equal PlayCoreDialogWrapperActivity exactly, case
        // included.
        if (simpleName != null ? Intrinsics.areEqual(StringsKt.trim(simpleName).toString(), "PlayCoreDialogWrapperActivity") : false) {
            // The record keeps both microsecond readings, so the monotonic and the wall-clock time
            // of the dialog's destruction travel together.
            RatingRecord ratingRecord = new RatingRecord(ratingDialogManager, nanoTime, currentTimeMillis);
            com.instabug.library.util.threading.c_2.n("RATING_DIALOG_EXECUTOR", new TaskRunnable(ratingDialogManager, ratingRecord));
        }
        CoreServices services = CoreServiceLocator.services;
        // A SessionStartRequest(false) is sent and firstLaunch re-armed only when the count is
        // zero, an application context exists and the app is still in the foreground; a null
        // context skips both.
        if (ScreenSettings.INSTANCE.cache.count == 0) {
            Context context = com.instabug.library.f_2.c();
            if (context != null && InstabugUtils.isAppInForeground(context)) {
                SheetCallback sheetCallback = SheetCallback.instance;
                SheetCallback.show(new SessionStartRequest(false), false);
                firstLaunch = true;
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The flag is cleared right after sending, so each arming yields one SessionResume, while
        // the rating check below still runs on every resume.
        if (firstLaunch) {
            SheetCallback sheetCallback = SheetCallback.instance;
            SheetCallback.show(new SessionResume(), false);
            firstLaunch = false;
        }
        RatingDialogManager ratingDialogManager = (RatingDialogManager) SessionModule.ratingDialogManager.getValue();
        Class activityClass = activity.getClass();
        String simpleName = Reflection.getOrCreateKotlinClass(activityClass).getSimpleName();
        ratingDialogManager.getClass();
        // Only the monotonic reading is taken here, since the resume task gets no wall-clock time.
        long nanoTime = System.nanoTime() / 1000;
        if (simpleName != null ? Intrinsics.areEqual(StringsKt.trim(simpleName).toString(), "PlayCoreDialogWrapperActivity") : false) {
            RatingTimeTask ratingTimeTask = new RatingTimeTask(1, nanoTime, ratingDialogManager);
            com.instabug.library.util.threading.c_2.n("RATING_DIALOG_EXECUTOR", new TaskRunnable(ratingDialogManager, ratingTimeTask));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        CoreServices services = CoreServiceLocator.services;
        // Same branch as in onActivityDestroyed; either callback alone re-arms firstLaunch when
        // its conditions hold.
        if (ScreenSettings.INSTANCE.cache.count == 0) {
            Context context = com.instabug.library.f_2.c();
            if (context != null && InstabugUtils.isAppInForeground(context)) {
                SheetCallback sheetCallback = SheetCallback.instance;
                SheetCallback.show(new SessionStartRequest(false), false);
                firstLaunch = true;
            }
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        // 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN: the app's UI is no longer visible
        if (level == 20) {
            SheetCallback sheetCallback = SheetCallback.instance;
            // Unlike stop and destroy, this path checks neither the screen-settings count nor the
            // foreground state.
            SheetCallback.show(new SessionStartRequest(false), false);
            firstLaunch = true;
        }
    }
}
