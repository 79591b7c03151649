package app.questions.unsupported;

import androidx.lifecycle.ViewModelProvider;

import app.question.ui.BaseQuestionFragment;
import app.question.ui.QuestionHostFragment;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;

/**
 * Page for a question without a type, or of a type the app cannot show (QuestionAnswerFactory
 * builds it for those): a notice and the submit button, with no answer views.
 */
public final class UnsupportedQuestionFragment extends BaseQuestionFragment {

    public UnsupportedQuestionFragment() {
        super(R.layout.fragment_question_unsupported);
    }

    @Override
    public final QuestionHostFragment getAnswers() {
        return new ViewModelProvider(this).get(UnsupportedQuestionViewModel.class);
    }

    @Override
    public final QuestionSubmitButton getSubmitButton() {
        return (QuestionSubmitButton) requireView().findViewById(R.id.question_unsupported_submit);
    }

    /** There is no answer list to scroll. */
    @Override
    public final int answersScrollRange() {
        return 0;
    }

    /** There is no answer list to size. */
    @Override
    public final int availableAnswersHeight() {
        return 0;
    }

    /** The notice is plain text with nothing to collapse. */
    @Override
    public final void setupQuestionText(int collapsedHeight, boolean enableTapToExpand) {
    }

    @Override
    public final int questionTextHeight() {
        return requireView().findViewById(R.id.question_unsupported_text).getHeight();
    }
}
