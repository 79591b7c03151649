package app.dispatch2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * The reporting library's view of the app's activities: the activity last resumed, the one last
 * stopped, and the application context. ConfigStore.init registers it. Activities are held
 * through WeakReferences.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker INSTANCE = new ActivityTracker();

    private WeakReference currentActivityRef;
    public Reference stoppedActivityRef;
    private Context applicationContext;
    /** The number of activities started and not yet stopped. */
    public int startedCount;

    private ActivityTracker() {
    }

    public final Activity getCurrentActivity() {
        WeakReference ref = this.currentActivityRef;
        return ref != null ? (Activity) ref.get() : null;
    }

    public final Context getApplicationContext() {
        return this.applicationContext;
    }

    public final void register(Application application) {
        this.applicationContext = application.getApplicationContext();
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivityRef = new WeakReference(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (this.startedCount > 0) {
            this.startedCount--;
        }
        this.stoppedActivityRef = new WeakReference(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the activity held is cleared; one resumed after it stays.
        if (getCurrentActivity() == activity) {
            this.currentActivityRef = null;
        }
    }
}
