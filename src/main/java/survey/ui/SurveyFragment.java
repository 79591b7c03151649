/*
 * Shows a single star-rating survey question. onCreate reads the question list from the serialized
 * "survey" argument, and onViewCreated makes the container visible and focuses the rating view.
 * Each rating change then stores the whole-number rating as the first question's answer and shows
 * the question again.
 */
package survey.ui;

import app.core.util.DeviceTypeUtils;

import models.SurveyQuestion;
import models.SurveyQuestionList;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.instabug.survey.ui.SurveyActivity;

import java.util.ArrayList;

import survey3.StarRatingFragment;

public class SurveyFragment extends StarRatingFragment {
    @Override
    public final void onRatingChanged(float f) {
        // A rating that arrives before the view or the question list exists is dropped, as is one
        // for an empty list.
        if (this.ratingView == null || this.questionList == null) {
            return;
        }
        ArrayList questions = this.questionList.questions;
        if (questions == null || questions.size() == 0) {
            return;
        }
        this.ratingView.setRating(f, false);
        ((SurveyQuestion) this.questionList.questions.get(0)).setAnswer(String.valueOf((int) f));
        showQuestion(this.questionList, false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.questionList = (SurveyQuestionList) arguments.getSerializable("survey");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (getActivity() == null) {
            return;
        }
        ((SurveyActivity) getActivity()).R(true);
        if (this.surveyView == null || this.container == null) {
            return;
        }
        this.container.setVisibility(0);
        View ratingView = this.ratingView;
        if (ratingView != null) {
            focusView(ratingView.getId());
        }
        // On tablets the rating view gets top and bottom margins of 8, which setMargins takes as
        // raw pixels. The cast assumes the view sits inside a RelativeLayout.
        if (DeviceTypeUtils.isTablet(getActivity())) {
            View tabletRatingView = this.ratingView;
            if (tabletRatingView == null) {
                return;
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabletRatingView.getLayoutParams();
            layoutParams.setMargins(0, 8, 0, 8);
            this.ratingView.setLayoutParams(layoutParams);
            this.ratingView.requestLayout();
        }
    }
}
