package app.test;

import com.ixnolor.android.core.domain.entities.app.QuestionContext;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Checks the answers stored for the page last saved (TestFragment.saveCurrentState) once per
 * trigger, as TestFragment.submitCurrentQuestion does: the result is true for a right answer and
 * false for a wrong or missing one, delivered on the main thread.
 */
public final class AnswerCheck {
    public final TestViewModel viewModel;

    public AnswerCheck(TestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final Observable execute(Observable trigger) {
        return ((Observable<Object>) trigger).flatMap(ignored -> {
            int position = viewModel.state.previouslyShownUnitPosition;
            QuestionAnswers answers = (QuestionAnswers) viewModel.answers.get(position);
            if (answers == null) {
                return Observable.just(Boolean.FALSE);
            }
            CourseUnit unit = viewModel.state.fetchedUnit;
            List questions = unit != null ? unit.getQuestions() : null;
            Question question = questions != null ? (Question) CollectionsKt.getOrNull(questions, position) : null;
            return (Observable<Object>) viewModel.useCase.validateAnswers(QuestionContext.TEST, answers, question);
        }).observeOn(AndroidSchedulers.mainThread());
    }
}
