/*
 * Runs the rate-us survey screen. It shows the close button only while TalkBack is on and wires it
 * to ClickListener kind 0. When the question list cannot be skipped, the fragment takes over
 * touches on the content view. A touch then reaches the base handling only if surveys can show and
 * the list has answers.
 */
package app.survey.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.collections.CommonUtils;
import surveymodel.SurveyQuestionList;
import survey.state.SurveyUtils;

/**
 * Survey Rate Us Fragment
 */
public class SurveyRateUsFragment extends RateUsFragmentBase {

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);

        ImageView close = closeButton;
        // Returning here also skips the content-view touch setup below when there is no close
        // button.
        if (close == null) {
            return;
        }

        int visibility = View.VISIBLE;
        if (!CommonUtils.isTalkBackEnabled()) {
            close.setOnClickListener(null);
            visibility = View.GONE;
        } else {
            close.setOnClickListener(new ClickListener(0, this));
        }
        close.setVisibility(visibility);

        View root = contentView;
        if (root != null && questionList != null) {
            if (!questionList.canSkip) {
                root.setOnTouchListener(this);
                root.setOnClickListener(null);
            }
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        SurveyQuestionList list = questionList;
        if (list == null) {
            return true;
        }
        if (SurveyUtils.canShowSurvey() && list.hasAnswers()) {
            return super.onTouch(v, event);
        }
        // Returning true consumes the touch, so with no question list, surveys unable to show, or
        // no answers, the touch goes no further.
        return true;
    }
}
