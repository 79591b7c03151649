/*
 * Function object with three behaviours chosen by mode, all working on one shared
 * LikertScaleViewModel. Mode 0, given Unit, and any mode other than 0 or 1, given a Pair, both
 * return the current selected index for each group. Mode 1 takes a (group, answer index) pair and
 * writes it into those indices. It then rebuilds the view model's answers as one child answer per
 * group, which getResult later returns.
 */
package app.questions3;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.Unit;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ChildAnswerJson;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;


import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.Answer;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.domain.entities.unit.ChildQuestion;

import kotlin.jvm.internal.Intrinsics;

import state.StateHolder;

public final class LikertScaleLambda implements Function1 {

    public final int mode;

    // Instance fields (for all lambdas)
    public final LikertScaleViewModel viewModel;

    public LikertScaleLambda(LikertScaleViewModel viewModel, int mode) {
        this.mode = mode;

        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter((Unit) it, "it");

                QuestionAnswers selected = viewModel.getSelectedAnswers();

                return viewModel.computeSelectedIndices(selected, viewModel.answers);
            }

            case 1: {
                Pair selectedItemData = (Pair) it;
                // first is the group position and second the answer index within that group, as
                // LikertGroupAdapter emits them.
                Intrinsics.checkNotNullParameter(selectedItemData, "selectedPosition");

                QuestionAnswers selected = viewModel.getSelectedAnswers();

                Integer[] selectedIndexes = viewModel.computeSelectedIndices(selected, viewModel.answers);

                // Store the chosen answer index for the group the pair points at.
                selectedIndexes[((Number) selectedItemData.getFirst()).intValue()] = (Integer) selectedItemData.getSecond();

                QuestionAnswers questionAnswers = viewModel.getSelectedAnswers();

                // Without answers for the first child question, nothing is rebuilt and answers
                // keep their earlier value.
                if (questionAnswers != null) {
                    List originalAnswers = questionAnswers.getAnswerList();

                    ArrayList childAnswers = new ArrayList();
                    int count = selectedIndexes.length;

                    for (int nestedIndex = 0; nestedIndex < count; ++nestedIndex) {
                        // An index of -1 finds no answer, which leaves that group with an
                        // AnswerJson carrying no key or value.
                        int answerIndex = selectedIndexes[nestedIndex];

                        AnswerJson answerJson = new AnswerJson();

                        // Indices point into the first child question's answer list, the same list
                        // computeSelectedIndices searched. For example, group 2 with index 3 takes
                        // the fourth answer of that list.
                        Answer selectedItem = (Answer) CollectionsKt.getOrNull(originalAnswers, answerIndex);

                        if (selectedItem != null) {
                            answerJson.setKey(selectedItem.getKey());
                            // "on" marks the chosen answer; computeSelectedIndices looks for
                            // exactly this value.
                            answerJson.setValue("on");
                        }

                        ChildAnswerJson child = new ChildAnswerJson();
                        StateHolder state = viewModel.getState();

                        List parts = state != null ? (List) ((Question) state.question).getChildQuestions() : null;

                        ChildQuestion nestedQuestion = parts != null ? (ChildQuestion) CollectionsKt.getOrNull(parts, nestedIndex) : null;

                        // The child answer takes the id of the child question at the same index,
                        // or 0 when there is no such question or it has no id.
                        child.setId(nestedQuestion != null && nestedQuestion.getId() != null ? nestedQuestion.getId() : 0);
                        AnswersJson answers = new AnswersJson();
                        answers.setAnswers(CollectionsKt.listOf(answerJson));
                        child.set_answers(answers);

                        childAnswers.add(child);
                    }

                    AnswersJson answers = new AnswersJson();
                    // Only childAnswers is set on the outer AnswersJson, with one entry per slot
                    // of selectedIndexes, in group order.
                    answers.setChildAnswers(childAnswers);

                    // Replace the view model's answers with the rebuilt ones.
                    viewModel.answers = answers;
                }

                return Unit.INSTANCE;
            }

            default: {
                Intrinsics.checkNotNullParameter((Pair) it, "it");

                QuestionAnswers selected = viewModel.getSelectedAnswers();
                return viewModel.computeSelectedIndices(selected, viewModel.answers);
            }
        }
    }
}
