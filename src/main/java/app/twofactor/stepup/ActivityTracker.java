package app.twofactor.stepup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps holder.activityRef on the most recently resumed h.k_2 activity. It is held through a
 * WeakReference, so the tracker itself does not keep a finished activity alive.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final ActivityHolder holder;

    public ActivityTracker(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityHolder activityHolder = this.holder;
        // Compares by identity and clears only the activity currently held. An activity resumed
        // before this one is destroyed stays recorded.
        if (activityHolder.activityRef.get() == activity) {
            activityHolder.activityRef = new WeakReference(null);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityHolder activityHolder = this.holder;
        // Pausing also clears the reference, so it reads null between one activity pausing and the
        // next resuming.
        if (activityHolder.activityRef.get() == activity) {
            activityHolder.activityRef = new WeakReference(null);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Other activity types are ignored and leave the previous reference in place.
        if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
            this.holder.activityRef = new WeakReference(activity);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
