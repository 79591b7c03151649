/*
 * Mirrors each activity into the root screen container and keeps that screen's active state in
 * step with the activity lifecycle. Creation builds an ActivityScreen keyed by the activity's hash
 * code. For fragment activities it also hooks a FragmentScreenTracker onto the support fragment
 * manager, so fragments are tracked beneath that screen. Resume and pause flip the active flag,
 * and destruction detaches the callbacks and drops the screen. The created, destroyed, paused and
 * resumed callbacks all skip IgnoredActivity instances, so no screen ever exists for them.
 */
package app.dispatch2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.attachments.AttachmentUtils;
import com.instabug.library.IgnoredActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;
import java.util.List;

public final class ActivityScreenTracker implements Application.ActivityLifecycleCallbacks {

    public final RootScreenContainer screensRoot;

    public ActivityScreenTracker(RootScreenContainer screensRoot) {
        this.screensRoot = screensRoot;
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
        FragmentManager manager;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

        if (activity instanceof IgnoredActivity)
            return;

        // Root level screen
        ScreenRecord record =
                new ScreenRecord(
                        activity.hashCode(),
                        activity.getClass().getSimpleName(),
                        activity.getClass().getName()
                );

        // Only fragment activities expose a support fragment manager. With null, ScreenBase
        // creates no tracker and the registration below is skipped.
        if (activity instanceof FragmentActivity) {
            manager = ((FragmentActivity) activity).getSupportFragmentManager();
        } else {
            manager = null;
        }

        ScreenBase screen = new ActivityScreen(record, manager);
        screensRoot.addScreen(screen);

        // Register recursive callbacks
        FragmentManager screenManager = screen.getManager();
        // ScreenBase holds the manager weakly, so it is read back and null-checked. Registration
        // is non-recursive: nested fragments are caught by the tracker that each fragment screen
        // registers on its own child manager.
        if (screenManager != null) {
            FragmentScreenTracker callbacks = screen.callbacks;
            if (callbacks != null)
                screenManager.registerFragmentLifecycleCallbacks(callbacks, false);
        }
    }

    public void onActivityDestroyed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

        if (activity instanceof IgnoredActivity)
            return;

        int hashCode = activity.hashCode();
        RootScreenContainer screensRoot = this.screensRoot;
        // The lookup uses the same hash-code key as onActivityCreated. An activity that was never
        // tracked gives null, and the cleanup below is skipped.
        Screen screen = screensRoot.screens.getScreen(hashCode);
        ScreenBase screenBase = screen instanceof ScreenBase ? (ScreenBase) screen : null;

        if (screenBase != null) {
            List children = screenBase.getScreens();

            // Each child fragment screen goes through AttachmentUtils.applyParentRecursively
            // before its activity screen is removed.
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                Screen next = (Screen) iterator.next();
                ScreenBase nextScreenBase = next instanceof ScreenBase ? (ScreenBase) next : null;

                if (nextScreenBase != null)
                    AttachmentUtils.applyParentRecursively(nextScreenBase);
            }

            FragmentManager manager = screenBase.getManager();
            // Unregistering stops the destroyed activity's manager from reporting fragments into
            // this screen.
            if (manager != null) {
                FragmentScreenTracker callbacks = screenBase.callbacks;
                if (callbacks != null)
                    manager.unregisterFragmentLifecycleCallbacks(callbacks);
            }
        }

        // Removal runs even when no screen was found; removing an absent key from the map does
        // nothing.
        int removeHashCode = activity.hashCode();
        // Remove if exists
        screensRoot.removeScreen(removeHashCode);
    }

    public void onActivityPaused(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

        if (activity instanceof IgnoredActivity)
            return;

        int hashCode = activity.hashCode();
        Screen screen = screensRoot.screens.getScreen(hashCode);
        // Pausing only clears the active flag; the timestamp from the last resume is kept.
        if (screen != null)
            screen.deactivate();
    }

    public void onActivityResumed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

        if (activity instanceof IgnoredActivity)
            return;

        int hashCode = activity.hashCode();
        Screen screen = screensRoot.screens.getScreen(hashCode);
        // Resuming stamps a fresh timestamp on the screen's record as well as marking it active.
        if (screen != null)
            screen.activate();
    }

    /**
     * Started, stopped and save-state events are not tracked; these callbacks only enforce
     * non-null arguments.
     */
    public void onActivityStarted(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityStopped(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "outState");
    }

}
