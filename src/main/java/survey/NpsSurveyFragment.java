/*
 * Shows one NPS-style score question. onCreate reads the question from the fragment arguments,
 * onViewCreated finds the score view and registers this fragment as its selection listener, and
 * bindQuestion fills in the title and restores a stored score. The answer is stored on the
 * question as the score's decimal string. onScoreSelected also copies it into the matching
 * question of the controller's survey and marks the controller answered, and getComment returns
 * it.
 */
package survey;

import android.os.Bundle;
import android.view.View;

import app.collections.CommonUtils;

import com.instabug.survey.R;
import com.instabug.survey.ui.custom.NpsView;
import com.instabug.survey.ui.custom.OnSelectionListener;

import surveymodel.SurveyQuestion;
import surveymodel.SurveyQuestionList;

import surveyui.BaseQuestionFragment;
import surveyui.SurveyController;

public abstract class NpsSurveyFragment extends BaseQuestionFragment implements OnSelectionListener {

    public NpsView npsView;


    public NpsSurveyFragment() {
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.instabug_dialog_nps_survey;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // May be null if the layout lacks this id; the listener registration below checks for
        // that.
        npsView = view.findViewById(R.id.instabug_survey_nps_layout);

        // With accessibility on, the two scale-end hints are appended to the question's existing
        // description. "Q" becomes "Q <less likely>. <very likely>". Nothing changes when no
        // description is set.
        if (CommonUtils.isAccessibilityEnabled()) {
            if (questionTextView != null && questionTextView.getContentDescription() != null) {
                String srcContentDescription = questionTextView.getContentDescription() + " " + getString(R.string.ibg_surveys_nps_less_likely_content_description);
                srcContentDescription += ". " + getString(R.string.ibg_surveys_nps_very_likely_content_description);
                if (questionTextView != null) {
                    questionTextView.setContentDescription(srcContentDescription);
                }
            }
        }

        if (npsView != null) {
            npsView.setOnSelectionListener(this);
        }
    }

    @Override
    public final String getComment() {
        SurveyQuestion surveyQuestion = question;
        // Returns null before a question is loaded, otherwise the stored answer, which may itself
        // be null.
        return (surveyQuestion == null) ? null : surveyQuestion.answer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareFragment();

        if (mArguments != null) {
            // Without arguments the question stays as it was, and the later methods then skip
            // their work.
            question = (SurveyQuestion) mArguments.getSerializable("question");
        }
    }

    @Override
    public void onScoreSelected(int score) {
        // Selections made before a question is loaded are ignored, and nothing is recorded.
        if (question == null)
            return;

        // The score is kept as text: selecting 7 stores "7".
        NpsSurveyFragment.this.question.setAnswer(String.valueOf(score));

        SurveyController surveyController = this.surveyController;
        if (surveyController == null)
            return;

        SurveyQuestion surveyQuestion = NpsSurveyFragment.this.question;
        SurveyQuestionList survey = surveyController.survey;
        // The local question already holds the answer, but without a controller survey and its
        // question list nothing is copied back or marked answered.
        if (survey == null || survey.questions == null)
            return;

        // copy the answer into the survey's own copy of this question
        ((SurveyQuestion) survey.questions.get(surveyController.indexOfQuestion(surveyQuestion.id))).setAnswer(surveyQuestion.answer);
        // Marks the current question answered only after the answer has been copied into the
        // survey.
        surveyController.setAnswered(true);
    }

    @Override
    public void bindQuestion(View currentView, Bundle savedInstanceState) {
        if (question != null && questionTextView != null && question.title != null) {
            questionTextView.setText(question.title);
        }

        // An absent or empty answer leaves the score view at its default.
        if (question == null || npsView == null || question.answer == null || question.answer.length() <= 0) {
            return;
        }

        // parseInt expects the decimal form that onScoreSelected writes, so "7" restores score 7;
        // any other text would throw NumberFormatException.
        npsView.setScore(Integer.parseInt(question.answer));
    }
}
