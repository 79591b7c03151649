package app.dispatch2;

import android.app.Activity;

import app.twofactor.stepup.ActivityTracker;

/**
 * The activity last resumed, as ActivityTracker tracks it, under the name the
 * three-finger swipe set-up (DispatchRunnable's default kind) asks.
 */
public final class CurrentActivityHolder {
    public static final CurrentActivityHolder INSTANCE = new CurrentActivityHolder();

    private CurrentActivityHolder() {
    }

    public final Activity getCurrentActivity() {
        return ActivityTracker.INSTANCE.getCurrentActivity();
    }
}
