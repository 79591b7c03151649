package app.questions.unsupported;

import app.question.ui.QuestionHostFragment;

import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

/**
 * Answers of a question whose type the app cannot show: nothing can be entered, so the result is
 * the answers it was given, empty at first.
 */
public final class UnsupportedQuestionViewModel extends QuestionHostFragment {
    public QuestionAnswers result = new AnswersJson();

    @Override
    public final QuestionAnswers getResult() {
        return this.result;
    }

    @Override
    public final void setResult(QuestionAnswers result) {
        this.result = result;
    }

    /**
     * Nothing is ever entered, so the question never counts as submitted.
     */
    @Override
    public final boolean isSubmitted() {
        return false;
    }
}
