/*
 * Two callbacks over a QuestionAnswersViewModel, chosen by $r8$classId. Id 0 maps a Unit signal to
 * the current result's answers, rebuilt from their keys in the result's order. Any other id takes
 * a list of answer keys, rebuilds the answers from the question in that order, and stores them as
 * the ordered result before returning them.
 */
package app.questionorder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.ixnolor.android.core.domain.entities.unit.Answer;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final /* synthetic */ class QuestionAnswersHandler implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ QuestionAnswersViewModel selectPrimaryAction;

    public /* synthetic */ QuestionAnswersHandler(QuestionAnswersViewModel questionAnswersViewModel, int i) {
        this.$r8$classId = i;
        this.selectPrimaryAction = questionAnswersViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        QuestionAnswersViewModel questionAnswersViewModel = this.selectPrimaryAction;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // getResult falls back to building a result from the question's own answers when
                // no non-empty result is stored yet.
                Iterable answers = questionAnswersViewModel.getResult().getAnswerList();
                // Presized to the collection's size, or to 10 when answers is not a Collection.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(answers, 10));
                Iterator it = answers.iterator();
                while (it.hasNext()) {
                    arrayList.add(((Answer) it.next()).getKey());
                }
                // Keys that match no answer of the question are dropped by mapKeysToAnswers.
                return questionAnswersViewModel.mapKeysToAnswers(arrayList);
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "keys");
                List mapKeysToAnswers = questionAnswersViewModel.mapKeysToAnswers(list);
                AnswersJson answersJson = new AnswersJson();
                answersJson.setOrdered(true);
                answersJson.setAnswers(mapKeysToAnswers);
                // Replaces the stored result, so later getResult calls return this order. An empty
                // list is the exception: getResult rebuilds it from the question.
                questionAnswersViewModel.answers = answersJson;
                return mapKeysToAnswers;
        }
    }
}
