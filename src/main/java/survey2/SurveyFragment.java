/*
 * NPS survey dialog that reads a serialized SurveyQuestionList from its arguments under "survey"
 * in onCreate. Once its view exists, it shows the question and loading views. When a score is
 * picked, it writes the score as text into the first question and submits the whole list.
 */
package survey2;

import survey.NpsSurveyDialogFragment;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.ui.SurveyActivity;

import surveydata.SurveyQuestion;
import surveydata.SurveyQuestionList;

/**
 * NPS survey fragment; submits the selected score as the answer to the first question.
 */
public class SurveyFragment extends NpsSurveyDialogFragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null)
            surveyList = (SurveyQuestionList) getArguments().getSerializable("survey");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a host activity the view setup is skipped. Otherwise the host must be a
        // SurveyActivity for the cast below.
        if (getActivity() == null)
            return;

        ((SurveyActivity) getActivity()).setQuestionVisible(true);

        if (loadingView != null)
            loadingView.setVisibility(View.VISIBLE);

        if (npsView != null)
            bindViewId(npsView.getId());
    }

    @Override
    public final void onScoreSelected(int score) {
        // Scores are ignored when no list was loaded or it has no questions, for example when the
        // fragment had no arguments.
        if (surveyList != null && surveyList.questions != null && surveyList.questions.size() > 0) {
            ((SurveyQuestion) surveyList.questions.get(0)).setAnswer(String.valueOf(score));

            submitSurvey(surveyList, false);
        }
    }
}
