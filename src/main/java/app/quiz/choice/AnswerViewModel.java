/*
 * Keeps a question's current answers and turns them into option positions for a choice list.
 * setResult stores new answers, asks computeSelectedPositions which option indexes they mark "on",
 * and pushes that list to answerChanges, while getResult hands the stored answers back. The
 * options to match against come from getState(), so positions can only be found once the state
 * holds a question.
 */
package app.quiz.choice;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;
import state.StateHolder;
import app.question.ui.QuestionHostFragment;
import io.reactivex.rxjava3.subjects.PublishSubject;
import com.ixnolor.android.core.domain.entities.unit.Answer;
import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.domain.entities.unit.UnitSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AnswerViewModel extends QuestionHostFragment {
    /**
     * Gets one list of Integer option positions per setResult call; as a PublishSubject it
     * delivers only to observers subscribed at that moment.
     */
    public final PublishSubject answerChanges;
    public QuestionAnswers answers;

    public AnswerViewModel() {
        this.answerChanges = PublishSubject.create();
        // Starts with a new AnswersJson instead of null, so getResult and isSubmitted have an
        // object to work on before the first setResult.
        this.answers = new AnswersJson();
    }

    @Override
    public final QuestionAnswers getResult() {
        return this.answers;
    }

    @Override
    public final boolean isSubmitted() {
        return this.answers.getAnswerList().isEmpty();
    }

    @Override
    public final void setResult(QuestionAnswers result) {
        this.answers = result;
        StateHolder state = getState();
        // When getState() is null the options passed are null, computeSelectedPositions returns an
        // empty list, and observers still receive that empty list.
        List selectedPositions = computeSelectedPositions(state != null ? ((Question) state.question).getAnswers() : null, result);
        this.answerChanges.onNext(selectedPositions);
    }

    /**
     * Returns the positions among the options of the answers marked "on";
     * stops after the first match when the question submits automatically.
     */
    public final List computeSelectedPositions(QuestionAnswers options, QuestionAnswers selected) {
        // If either argument is null the result is an empty list.
        if (options != null && selected != null) {
            ArrayList arrayList = new ArrayList();
            for (Object item : selected.getAnswerList()) {
                Answer selectedAnswer = (Answer) item;
                // Only answers whose value equals "on" are looked up; any other value is skipped.
                if (Intrinsics.areEqual(selectedAnswer.getValue(), "on")) {
                    Iterator it = options.getAnswerList().iterator();
                    boolean z = false;
                    // The loop yields the index of the first option whose key equals the selected
                    // key, or -1. Example: option keys [a, b, c] and selected [{c, on}, {a, on}]
                    // give [2, 0].
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        } else if (Intrinsics.areEqual(((Answer) it.next()).getKey(), selectedAnswer.getKey())) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    // A selected key that matches no option adds nothing and never triggers the
                    // early return.
                    if (i > -1) {
                        arrayList.add(Integer.valueOf(i));
                        StateHolder state = getState();
                        if (state != null) {
                            UnitSettings settings = ((Question) state.question).getOptions();
                            if (settings != null) {
                                z = Intrinsics.areEqual(settings.getAutoSubmit(), Boolean.TRUE);
                            }
                        }
                        // The auto-submit flag is read after each match; when it is TRUE the
                        // method returns after the first match, so the example above gives [2].
                        // Null settings or a null or false flag keep the loop going.
                        if (z) {
                            return arrayList;
                        }
                    }
                }
            }
            return arrayList;
        }
        return EmptyList.INSTANCE;
    }
}
