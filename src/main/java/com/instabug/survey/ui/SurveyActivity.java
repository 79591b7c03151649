package com.instabug.survey.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.instabug.survey.R;

import app.featurerequest.comments.TaskRunnable;

import surveys.SurveyQuestionList;

import surveyui.SurveyHost;
import surveyui.SurveyPresenter;

/**
 * The survey screen. ActionRunnable starts it with the survey to show in the "survey" extra; it
 * hosts the survey's pager (surveyui.SurveyPagerFragment), which shows one question page at a
 * time, and then the thank-you page.
 */
public class SurveyActivity extends SurveyHost {

    /** The screen's presenter (the same object as presenter). */
    public SurveyPresenter L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.instabug_fragment_container);
        setContentView(container);
        questions = (SurveyQuestionList) getIntent().getSerializableExtra("survey");
        isReady = questions != null;
        L = new SurveyPresenter(questions);
        presenter = L;
        // Kind 28 shows the survey on a fresh start, or closes the screen when there is none.
        container.post(new TaskRunnable(this, 28, savedInstanceState));
    }

    /** A page shows only the survey's first question (true), or the whole survey is shown (false). */
    public void R(boolean firstQuestionOnly) {
        if (L != null) {
            L.viewType = firstQuestionOnly ? g_2.PARTIAL : g_2.PRIMARY;
        }
    }

    public void setQuestionVisible(boolean firstQuestionOnly) {
        R(firstQuestionOnly);
    }

    /** Closes the screen (the rate-us page's close button), flying out when animate is set. */
    public void O(boolean animate) {
        finish();
        overridePendingTransition(0, animate ? R.anim.instabug_anim_flyout_to_bottom : 0);
    }

    /** Closes the screen (the thank-you page's close button). */
    public void Q(boolean animate) {
        O(animate);
    }
}
