/* Stand-in for the activity-lifecycle subscriber of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * Once subscribed, it passes the application's activity callbacks on to one LifecycleListener. */
package app.diagnostics2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class LifecycleSubscriber implements Application.ActivityLifecycleCallbacks {
    private final LifecycleListener listener;
    private boolean subscribed;

    public LifecycleSubscriber(LifecycleListener listener) {
        this.listener = listener;
    }

    /** Registers with the application once; without an application context nothing happens yet. */
    public synchronized void subscribeIfNeeded() {
        Context context = com.instabug.library.f_2.c();
        if (subscribed || context == null) {
            return;
        }
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        subscribed = true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        listener.onActivityCreated();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        listener.onActivityStarted();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        listener.onActivityResumed();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        listener.onActivityPaused();
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        listener.onActivityDestroyed();
    }
}
