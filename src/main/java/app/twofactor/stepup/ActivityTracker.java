/*
 * Keeps a weak handle on the AppCompatActivity most recently resumed, drops it when that same
 * activity pauses or is destroyed, and counts activities started but not yet stopped. register
 * stores the application context and subscribes this object to the application's lifecycle
 * callbacks, so none of the fields change until it has been called. Besides the shared holder, the
 * callbacks write only the counter and the last-stopped reference. Weak references let tracked
 * activities still be garbage collected.
 */
package app.twofactor.stepup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * The tracker that ConfigStore.init registers: ConfigStore.activity is its holder, and the
     * reporting library asks it for the current activity, the one last stopped, the number of
     * activities started and not yet stopped, and the application context.
     */
    public static final ActivityTracker INSTANCE = new ActivityTracker(new ActivityHolder());

    static {
        // Gives the shared instance an empty reference up front, so getCurrentActivity returns
        // null instead of failing before any activity has resumed.
        INSTANCE.holder.activityRef = new WeakReference(null);
    }

    public final ActivityHolder holder;
    /**
     * Null until the first stop; afterwards it points weakly at whichever activity stopped last,
     * AppCompat or not.
     */
    public Reference stoppedActivityRef;
    public int startedCount;
    /**
     * Null until register runs, and getApplicationContext returns it as is.
     */
    private Context applicationContext;

    public ActivityTracker(ActivityHolder holder) {
        this.holder = holder;
    }

    public final Activity getCurrentActivity() {
        return (Activity) this.holder.activityRef.get();
    }

    public final Context getApplicationContext() {
        return this.applicationContext;
    }

    public final void register(Application application) {
        this.applicationContext = application.getApplicationContext();
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityHolder activityHolder = this.holder;
        // Cleared only when the destroyed activity is the tracked one, compared by identity;
        // destroying any other activity leaves the reference alone.
        if (activityHolder.activityRef.get() == activity) {
            activityHolder.activityRef = new WeakReference(null);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityHolder activityHolder = this.holder;
        // Pausing also clears, so between a pause and the next resume getCurrentActivity yields
        // null; for example, if A was resumed and then an unrelated B pauses, A stays current.
        if (activityHolder.activityRef.get() == activity) {
            activityHolder.activityRef = new WeakReference(null);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Other activity types never become current, and their resume keeps the previous reference
        // in place.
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
        this.startedCount++;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Keeps the count at zero or above when a stop arrives without a matching start, as when
        // register is called while an activity is already started.
        if (this.startedCount > 0) {
            this.startedCount--;
        }
        this.stoppedActivityRef = new WeakReference(activity);
    }
}
