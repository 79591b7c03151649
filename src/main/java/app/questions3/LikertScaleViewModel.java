/*
 * Keeps a Likert question's answers and converts between them and a selected index per group.
 * answers starts as an empty AnswersJson, is replaced by setResult or by LikertScaleLambda mode 1,
 * and getResult returns it as is. setResult also pushes freshly computed indices to answersRelay.
 * To compute an index, the code finds each saved answer set's answer marked "on" and locates it by
 * key in the answer list of the first child question, which serves as the answer list for every
 * group.
 */
package app.questions3;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.question.ui.QuestionHostFragment;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

import java.util.Iterator;
import java.util.List;

import com.ixnolor.android.core.domain.entities.unit.ChildAnswer;
import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.Answer;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.domain.entities.unit.ChildQuestion;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.subjects.PublishSubject;

import state.StateHolder;

public final class LikertScaleViewModel extends QuestionHostFragment {

    /**
     * A PublishSubject, so only observers already subscribed when setResult runs receive the
     * indices.
     */
    public final PublishSubject answersRelay;
    public QuestionAnswers answers;

    public LikertScaleViewModel() {
        this.answersRelay = PublishSubject.create();

        this.answers = new AnswersJson();
    }

    @Override
    public final QuestionAnswers getResult() {
        return this.answers;
    }

    @Override
    public final boolean isSubmitted() {
        // With no answer sets at all, the result is true.
        if (this.answers.getAnswerSets().isEmpty()) {
            return true;
        }

        // Returns true at the first set that has no answer with a non-empty value, and false only
        // when every set has one. Example: sets ["on"] and [""] give true at the second set.
        for (Object answer : this.answers.getAnswerSets()) {
            QuestionAnswers innerAnswers = ((ChildAnswer) answer).getAnswers();

            // EmptyList makes a set whose answers are null behave like a set with no answers.
            List innerAnswersList = innerAnswers != null ? innerAnswers.getAnswerList() : EmptyList.INSTANCE;

            Iterator answersIterator = innerAnswersList.iterator();

            while (true) {
                if (!answersIterator.hasNext()) {
                    return true;
                }

                Object element = answersIterator.next();
                if (((Answer) element).getValue().length() > 0) {
                    break;
                }
            }
        }

        return false;
    }

    @Override
    public final void setResult(QuestionAnswers result) {
        // The result is stored as given and then published as indices.
        this.answers = result;

        // Publish the selected answer index of each group.
        QuestionAnswers selected = getSelectedAnswers();
        Integer[] selectedPositionsArray = computeSelectedIndices(selected, answers);
        this.answersRelay.onNext(selectedPositionsArray);
    }

    // Answers of the first question part, or null when there is none.
    public final QuestionAnswers getSelectedAnswers() {
        StateHolder state = this.getState();

        List parts = state != null ? (List) ((Question) state.question).getChildQuestions() : null;

        // Only the first child question's answers are used; a missing state, child list or first
        // child gives null.
        ChildQuestion firstPart = parts != null ? (ChildQuestion) CollectionsKt.getOrNull(parts, 0) : null;

        return firstPart != null ? (QuestionAnswers) firstPart.getAnswers() : null;
    }

    // For each saved answer set, the index among the selected answers of its answer marked "on"; -1 where there is none.
    public final Integer[] computeSelectedIndices(QuestionAnswers selectedAnswers, QuestionAnswers savedAnswers) {
        StateHolder state = getState();

        List parts = state != null ? (List) ((Question) state.question).getChildQuestions() : null;

        int totalGroups =  parts != null ? parts.size() : 0;

        // Fallback: a single -1 slot, whatever the number of groups, when an input or its answer
        // sets are null or there are no child questions.
        if (selectedAnswers == null || selectedAnswers.getAnswerSets() == null || savedAnswers == null || totalGroups < 1) {
            return new Integer[]{-1};
        }

        // Calculate the selected indexes.
        Integer[] answersIndices = new Integer[totalGroups];
        for (int index = 0; index < totalGroups; ++index) {
            answersIndices[index] = -1;
        }

        List savedAnswersList = savedAnswers.getAnswerSets();
        Iterator iterator = savedAnswersList.iterator();

        // Saved sets are paired with groups by their order in savedAnswers, not by id. A matched
        // set at or past totalGroups throws ArrayIndexOutOfBoundsException.
        for (int index = 0; iterator.hasNext(); ++index) {
            // Fetch the current group's position.
            Object element = iterator.next();

            int groupIndex = index;
            // index goes negative only after int overflow; throwIndexOverflow throws, so the throw
            // null after it is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();

                throw null;
            } else {
                ChildAnswer set = (ChildAnswer) element;

                QuestionAnswers setAnswers = set.getAnswers();
                if (setAnswers != null) {
                    Iterator setAnswersIterator = setAnswers.getAnswerList().iterator();

                    while (setAnswersIterator.hasNext()) {
                        Object setAnswer = setAnswersIterator.next();
                        Answer answer = (Answer) setAnswer;

                        // When the input is selected, then calculate the position.
                        if (Intrinsics.areEqual(answer.getValue(), "on")) {
                            Iterator selectedAnswersIterator = selectedAnswers.getAnswerList().iterator();
                            int itemIndex = 0;

                            while (true) {
                                if (selectedAnswersIterator.hasNext()) {
                                    Object selectedElement = selectedAnswersIterator.next();
                                    Answer selectedAnswer = (Answer) selectedElement;
                                    // Keys are compared, not values, and itemIndex counts the
                                    // answers before the first key match. Example: selected keys
                                    // [k1, k2, k3] and an "on" answer with key k3 give index 2.
                                    if (!Intrinsics.areEqual(selectedAnswer.getKey(), answer.getKey())) {
                                        ++itemIndex;
                                        continue;
                                    }
                                } else {
                                    // No key matched, so -1 leaves this group's slot as it was.
                                    itemIndex = -1;
                                }

                                // Save the current element's position.
                                if (itemIndex > -1) {
                                    answersIndices[groupIndex] = itemIndex;
                                }

                                break;
                            }
                        }
                    }
                }
            }
        }
        return answersIndices;
    }
}
