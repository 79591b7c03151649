/*
 * Shows a star-rating survey question and keeps its answer in step with the rating bar. onCreate
 * reads the question from the fragment arguments, and onViewCreated finds the rating view and
 * registers this fragment as its change listener. bindQuestion writes the title and puts any saved
 * answer back on the bar. Each rating change runs l, which stores the whole-number rating as the
 * answer and enables submit only for a rating of 1 or more.
 */
package survey3;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.R;
import com.instabug.survey.ui.custom.RatingAbstractView;
import com.instabug.survey.ui.custom.c_2;


import java.util.ArrayList;

import surveymodel.SurveyQuestion;
import surveyui.BaseQuestionFragment;
import surveyui.SurveyController;

public abstract class AbstractRatingFragment extends BaseQuestionFragment implements c_2 {

    /**
     * Stays null when the layout has no rating bar, and every method here checks for that.
     */
    public RatingAbstractView ratingView;

    @Override
    public final int getLayoutId() {
        return R.layout.instabug_star_rating_question;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ratingView = view.findViewById(R.id.ib_ratingbar);

        if (ratingView != null) {
            ratingView.setOnRatingBarChangeListener(this);
        }
    }

    @Override
    public final String getAnswerText() {
        // The rating is truncated to an int before it becomes text, so 3.5 gives "3". The result
        // is null when no rating view was found.
        return ratingView != null ? new StringBuilder().append((int) ratingView.getRating()).append("").toString() : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareFragment();

        Bundle bundle = arguments;
        if (bundle != null) {
            // The question is read from the serialized arguments under the key question. Without
            // arguments the field is left as it was.
            question = (SurveyQuestion) bundle.getSerializable("question");
        }
    }

    @Override
    public void l(float rating) {
        // Changes that arrive before a question is set are ignored.
        if (question == null) return;

        // Ratings below 1 clear the answer. For example 0.5 gives null, while 2.7 is stored as
        // "2".
        if (rating >= 1) {
            question.setAnswer("" + (int) rating);
        } else {
            question.answer = null;
        }

        SurveyController controller = this.controller;
        if (controller != null) {
            if (controller.survey != null) {
                String answer = question.answer;
                // Submit is enabled only for a stored answer of at least 1. In that case the same
                // answer is copied into the question in the controller's survey list that matches
                // this question's id.
                if (answer != null && Integer.parseInt(answer) >= 1) {
                    controller.setSubmitEnabled(true);
                    ArrayList questions = controller.survey.questions;
                    if (questions != null) {
                        ((SurveyQuestion) questions.get(controller.indexOfQuestion(question.id))).setAnswer(question.answer);
                    }
                } else {
                    controller.setSubmitEnabled(false);
                }
            }
        }
    }

    @Override
    public final void bindQuestion(View view, Bundle bundle) {
        final SurveyQuestion question = this.question;

        if (titleView != null && question != null) {
            String title = question.title;
            if (title != null) {
                titleView.setText(title);

                String answerString = question.answer;
                if (answerString != null && !answerString.isEmpty() && ratingView != null) {
                    // A saved answer is restored only when the title is also present, because the
                    // check is nested inside the title branch.
                    ratingView.c(Float.valueOf(question.answer), false);
                }
            }
        }
    }
}
