/*
 * A single Function1 type that serves two directions between stored answers and option positions,
 * chosen by the variant number. Variant 0 takes Unit and recomputes positions from the owner's
 * current answers through computeSelectedPositions. Every other variant takes a list of positions,
 * rebuilds the owner's answers from them with each value set to "on", and returns Unit. The two
 * directions round-trip: positions [2, 0] become answers for keys c and a, which map back to [2,
 * 0].
 */
package app.quiz.choice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;
import state.StateHolder;
import com.ixnolor.android.core.domain.entities.unit.Answer;
import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;

import java.util.ArrayList;
import java.util.List;


/**
 * Variant 0 maps the current answers to selected positions; any other variant
 * builds new answers from the selected positions and stores them on the owner.
 */
public final class SelectionAction implements Function1 {
    /**
     * 0 selects the answers-to-positions branch; any other value selects the positions-to-answers
     * branch.
     */
    public final int variant;
    public final AnswerViewModel owner;

    public SelectionAction(AnswerViewModel answerViewModel, int variant) {
        this.variant = variant;
        this.owner = answerViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                AnswerViewModel viewModel = this.owner;
                StateHolder state = viewModel.getState();
                Question question;
                QuestionAnswers options;
                // A missing state or a null question leaves options null, which makes
                // computeSelectedPositions return an empty list.
                if (state != null && (question = (Question) state.question) != null) {
                    options = question.getAnswers();
                } else {
                    options = null;
                }
                // This reads owner.answers directly and, unlike setResult, does not emit on
                // answerChanges.
                return viewModel.computeSelectedPositions(options, viewModel.answers);
            }
            default: {
                List selectedPositions = (List) o;
                Intrinsics.checkNotNullParameter(selectedPositions, "selectedPositions");
                AnswerViewModel viewModel = this.owner;
                StateHolder state = viewModel.getState();
                // With no state, or with options null, the owner's answers are left unchanged.
                if (state != null) {
                    QuestionAnswers options = ((Question) state.question).getAnswers();
                    if (options != null) {
                        ArrayList answerList = new ArrayList();
                        for (Number position : (List<Number>) selectedPositions) {
                            // getOrNull yields null for a negative index or one past the end, so
                            // such positions are dropped without error. Example: positions [5, 1]
                            // with three options give a single answer for the option at index 1.
                            Answer answer = (Answer) kotlin.collections.CollectionsKt.getOrNull(options.getAnswerList(), position.intValue());
                            if (answer == null) {
                                continue;
                            }
                            AnswerJson answerJson = new AnswerJson();
                            answerJson.setKey(answer.getKey());
                            // "on" is the value computeSelectedPositions looks for, which makes
                            // the new answers map back to the same positions.
                            answerJson.setValue("on");
                            answerList.add(answerJson);
                        }
                        AnswersJson answersJson = new AnswersJson();
                        answersJson.setAnswers(answerList);
                        // The previous answers are replaced outright, so an empty position list
                        // leaves the owner with an empty answer list.
                        viewModel.answers = answersJson;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
