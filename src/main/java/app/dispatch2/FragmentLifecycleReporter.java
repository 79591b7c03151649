/*
 * Receives fragment lifecycle callbacks and turns seven stages into tracking events. Each callback
 * returns early for a null fragment or one that BindingFactory ignores. When a current activity
 * exists and tracking is enabled, it logs the fragment and activity class names with an event
 * name, and in every non-skipped case it dispatches the matching FragmentLifeCycleEvent through
 * BoundedPool. The event names are the same strings that DispatchTask kind 0 turns into messages.
 * Resume and pause also keep BindingFactory.currentFragmentRef, setting it on resume and clearing
 * it on pause.
 */
package app.dispatch2;

import android.app.Activity;
import android.view.View;

import app.tasks2.BoundedPool;

import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks;

import com.instabug.library.tracking.FragmentLifeCycleEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.content.Context;

import monitor.LifecycleMonitor;

import java.lang.ref.WeakReference;

public final class FragmentLifecycleReporter extends FragmentLifecycleCallbacks {
    @Override
    public final void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
        BindingFactory bindingFactory = BindingFactory.INSTANCE;
        // The null check must come before isIgnoredFragment so that the fragment is never
        // dereferenced when null.
        if (fragment == null) {
            return;
        }
        if (BindingFactory.isIgnoredFragment(fragment)) {
            return;
        }
        Activity currentActivity = bindingFactory.getCurrentActivity();
        // Logging needs both a current activity and enabled tracking; if either is missing, only
        // the pool dispatch below still happens.
        if (currentActivity != null && BindingFactory.isTrackingEnabled()) {
            MultiRoleHandler.getInstance().logEvent(fragment.getClass().getName(), currentActivity.getClass().getName(), "FRAGMENT_ATTACHED");
        }
        // The pool event is dispatched even when the log was skipped, but never for null or
        // ignored fragments.
        BoundedPool.getInstance().dispatchEvent(FragmentLifeCycleEvent.ATTACHED);
    }

    @Override
    public final void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
        // Detach follows the same skip, log and dispatch sequence as attach, with the DETACHED
        // event.
        BindingFactory bindingFactory = BindingFactory.INSTANCE;
        if (fragment == null) {
            return;
        }
        if (BindingFactory.isIgnoredFragment(fragment)) {
            return;
        }
        Activity currentActivity = bindingFactory.getCurrentActivity();
        if (currentActivity != null && BindingFactory.isTrackingEnabled()) {
            MultiRoleHandler.getInstance().logEvent(fragment.getClass().getName(), currentActivity.getClass().getName(), "FRAGMENT_DETACHED");
        }
        BoundedPool.getInstance().dispatchEvent(FragmentLifeCycleEvent.DETACHED);
    }

    @Override
    public final void onFragmentPaused(FragmentManager fragmentManager, Fragment fragment) {
        BindingFactory bindingFactory = BindingFactory.INSTANCE;
        if (fragment == null) {
            return;
        }
        if (BindingFactory.isIgnoredFragment(fragment)) {
            return;
        }
        // Pausing clears the current fragment, so between a pause and the next resume
        // BindingFactory holds no current fragment.
        bindingFactory.currentFragmentRef = null;
        Activity currentActivity = bindingFactory.getCurrentActivity();
        if (currentActivity != null && BindingFactory.isTrackingEnabled()) {
            MultiRoleHandler.getInstance().logEvent(fragment.getClass().getName(), currentActivity.getClass().getName(), "FRAGMENT_PAUSED");
        }
        BoundedPool.getInstance().dispatchEvent(FragmentLifeCycleEvent.PAUSED);
    }

    @Override
    public final void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        BindingFactory bindingFactory = BindingFactory.INSTANCE;
        if (fragment == null) {
            return;
        }
        if (BindingFactory.isIgnoredFragment(fragment)) {
            return;
        }
        // A WeakReference keeps the current fragment from being held in memory only by this field.
        bindingFactory.currentFragmentRef = new WeakReference<>(fragment);
        Activity currentActivity = bindingFactory.getCurrentActivity();
        if (currentActivity != null && BindingFactory.isTrackingEnabled()) {
            MultiRoleHandler.getInstance().logEvent(fragment.getClass().getName(), currentActivity.getClass().getName(), "FRAGMENT_RESUMED");
        }
        // getActivity() is null when the fragment is not hosted, so the window callback is
        // installed only on a live host activity.
        if (fragment.getActivity() != null) {
            WindowCallbackInstaller.install(fragment.getActivity());
        }
        BoundedPool.getInstance().dispatchEvent(FragmentLifeCycleEvent.RESUMED);
        // The return value is unused; the call only makes sure the monitor instance is obtained
        // after a resume.
        LifecycleMonitor.getInstance();
    }

    @Override
    public final void onFragmentStarted(FragmentManager fragmentManager, Fragment fragment) {
        // Start, stop and view creation follow the same pattern and leave currentFragmentRef
        // alone.
        BindingFactory bindingFactory = BindingFactory.INSTANCE;
        if (fragment == null) {
            return;
        }
        if (BindingFactory.isIgnoredFragment(fragment)) {
            return;
        }
        Activity currentActivity = bindingFactory.getCurrentActivity();
        if (currentActivity != null && BindingFactory.isTrackingEnabled()) {
            MultiRoleHandler.getInstance().logEvent(fragment.getClass().getName(), currentActivity.getClass().getName(), "FRAGMENT_STARTED");
        }
        BoundedPool.getInstance().dispatchEvent(FragmentLifeCycleEvent.STARTED);
    }

    @Override
    public final void onFragmentStopped(FragmentManager fragmentManager, Fragment fragment) {
        BindingFactory bindingFactory = BindingFactory.INSTANCE;
        if (fragment == null) {
            return;
        }
        if (BindingFactory.isIgnoredFragment(fragment)) {
            return;
        }
        Activity currentActivity = bindingFactory.getCurrentActivity();
        if (currentActivity != null && BindingFactory.isTrackingEnabled()) {
            MultiRoleHandler.getInstance().logEvent(fragment.getClass().getName(), currentActivity.getClass().getName(), "FRAGMENT_STOPPED");
        }
        BoundedPool.getInstance().dispatchEvent(FragmentLifeCycleEvent.STOPPED);
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, android.os.Bundle savedInstanceState) {
        // This callback ignores the created view and saved state and only reports the stage.
        BindingFactory bindingFactory = BindingFactory.INSTANCE;
        if (fragment == null) {
            return;
        }
        if (BindingFactory.isIgnoredFragment(fragment)) {
            return;
        }
        Activity currentActivity = bindingFactory.getCurrentActivity();
        if (currentActivity != null && BindingFactory.isTrackingEnabled()) {
            MultiRoleHandler.getInstance().logEvent(fragment.getClass().getName(), currentActivity.getClass().getName(), "FRAGMENT_VIEW_CREATED");
        }
        BoundedPool.getInstance().dispatchEvent(FragmentLifeCycleEvent.VIEW_CREATED);
    }
}
