/* Stand-in for the bug-report library's user-steps tracking helper (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): what app.dispatch2.FragmentLifecycleReporter asks before it logs a fragment step. The current activity comes from app.twofactor.stepup.ActivityTracker; steps are tracked while the TRACK_USER_STEPS feature is enabled (as app.events.TaskRunnable kind 3 checks it). */
package app.dispatch2;

import android.app.Activity;

import java.lang.ref.WeakReference;

import androidx.fragment.app.Fragment;

import app.twofactor.stepup.ActivityTracker;

import com.instabug.library.Feature;
import com.instabug.library.IgnoredActivity;
import com.instabug.library.v_2;

public final class BindingFactory {
    public static final BindingFactory INSTANCE = new BindingFactory();

    // The fragment resumed last, until it pauses (set by FragmentLifecycleReporter).
    public WeakReference currentFragmentRef;

    private BindingFactory() {
    }

    public final Activity getCurrentActivity() {
        return ActivityTracker.INSTANCE.getCurrentActivity();
    }

    public static boolean isTrackingEnabled() {
        return v_2.h().f("TRACK_USER_STEPS") == Feature.State.ENABLED;
    }

    /** A fragment hosted by an activity that implements IgnoredActivity is not tracked, as the activity itself is not. */
    public static boolean isIgnoredFragment(Fragment fragment) {
        return fragment.getActivity() instanceof IgnoredActivity;
    }
}
