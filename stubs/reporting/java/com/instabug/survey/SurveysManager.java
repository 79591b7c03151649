/* Stand-in for the surveys manager (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): prepareForDisplay runs before a survey or announcement screen is started: it hides the
 * soft keyboard of the current screen, so the survey does not open under it. */
package com.instabug.survey;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.twofactor.stepup.ActivityTracker;

public final class SurveysManager {
    private static final SurveysManager INSTANCE = new SurveysManager();

    private SurveysManager() {
    }

    public static SurveysManager getInstance() {
        return INSTANCE;
    }

    public void prepareForDisplay() {
        Activity activity = ActivityTracker.INSTANCE.getCurrentActivity();
        View focus = activity != null ? activity.getCurrentFocus() : null;
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }
}
