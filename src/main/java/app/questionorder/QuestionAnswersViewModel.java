/*
 * Keeps the answer result for an ordering question and rebuilds answers from their keys, using the
 * question held in getState(). getResult returns the stored result; when there is none, or it is
 * empty, it builds, caches and returns an ordered one from the question's answers. setResult
 * stores a given result and emits the question's answer list on answersSubject. mapKeysToAnswers
 * turns keys back into AnswerJson objects in key order.
 */
package app.questionorder;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.subjects.PublishSubject;

import conversion.AccessUtils;

import kotlin.collections.EmptyList;
import app.core.util.CommonHelpers;
import app.question.ui.QuestionHostFragment;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import state.StateHolder;

import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.Answer;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;

public final class QuestionAnswersViewModel extends QuestionHostFragment {
    /**
     * The current result; it stays null until getResult or setResult assigns it.
     */
    public QuestionAnswers answers;
    /**
     * Emits the question's full answer list on every setResult call.
     */
    public final PublishSubject answersSubject = PublishSubject.create();

    @Override
    public final QuestionAnswers getResult() {
        List answerList;
        QuestionAnswers questionAnswers2 = this.answers;
        // A stored but empty result counts as none and is rebuilt; this happens, for example,
        // after a list of keys that all failed to match.
        if (questionAnswers2 != null && (!questionAnswers2.getAnswerList().isEmpty())) {
            return questionAnswers2;
        }
        AnswersJson answersJson = new AnswersJson();
        answersJson.setOrdered(true);
        StateHolder state = getState();
        if (state != null) {
            QuestionAnswers answers = ((Question) state.question).getAnswers();
            // state.question is cast to Question, so a state holding any other type throws
            // ClassCastException.
            answerList = answers != null ? CommonHelpers.toAnswersJson(answers).getAnswers() : null;
        } else {
            answerList = null;
        }
        // With no state, or no answers on the question, the result is an empty ordered one. It is
        // cached, but rebuilt on the next call because it is empty.
        if (answerList == null) {
            answerList = EmptyList.INSTANCE;
        }
        answersJson.setAnswers(answerList);
        this.answers = answersJson;
        return answersJson;
    }

    @Override
    public final boolean isSubmitted() {
        // Always reports the question as not submitted.
        return false;
    }

    @Override
    public final void setResult(QuestionAnswers questionAnswers) {
        // The given result is stored as it is. The list emitted below is the question's answers,
        // not the answers of the given result.
        this.answers = questionAnswers;
        StateHolder state = getState();
        List list = null;
        if (state != null) {
            QuestionAnswers answers = ((Question) state.question).getAnswers();
            list = answers != null ? answers.getAnswerList() : null;
        }
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        this.answersSubject.onNext(list);
    }

    /**
     * Walks the keys in order and, for each one, takes the first question answer whose key equals
     * it, so the output follows the order of the keys. For example, keys [b, a] over answers a, b,
     * c give [b, a]. Unknown keys are skipped, and a repeated key repeats its answer.
     */
    public final List mapKeysToAnswers(List list) {
        ArrayList arrayList;
        Object obj;
        StateHolder state = getState();
        if (state != null) {
            QuestionAnswers answers = ((Question) state.question).getAnswers();
            if (answers != null) {
                List<Answer> answers2 = answers.getAnswerList();
                Iterable iterable = (Iterable) list;
                arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    Iterator it2 = answers2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it2.next();
                        if (Intrinsics.areEqual(((Answer) obj).getKey(), str)) {
                            break;
                        }
                    }
                    Answer questionAnswer = (Answer) obj;
                    AnswerJson answerJson = questionAnswer != null ? AccessUtils.toAnswerJson(questionAnswer) : null;
                    if (answerJson != null) {
                        arrayList.add(answerJson);
                    }
                }
                return arrayList;
            }
        }
        // With no state, or no answers on the question, the result is empty whatever keys are
        // given.
        return EmptyList.INSTANCE;
    }
}
