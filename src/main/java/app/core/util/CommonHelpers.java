package app.core.util;

import com.ixnolor.android.core.domain.entities.unit.Answer;
import com.ixnolor.android.core.domain.entities.unit.ChildAnswer;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ChildAnswerJson;

import conversion.AccessUtils;

import kotlin.jvm.internal.Intrinsics;

/** Answer mappers: a question's answers (any QuestionAnswers) to the AnswersJson form. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /**
     * A new AnswersJson holding a copy of each answer, each child answer (its answers mapped the
     * same way), the order and the ordered flag.
     */
    public static AnswersJson toAnswersJson(QuestionAnswers answers) {
        Intrinsics.checkNotNullParameter(answers, "<this>");
        AnswersJson answersJson = new AnswersJson();
        for (Answer answer : answers.getAnswerList()) {
            answersJson.getAnswers().add(AccessUtils.toAnswerJson(answer));
        }
        for (ChildAnswer childAnswer : answers.getChildAnswerList()) {
            ChildAnswerJson childAnswerJson = new ChildAnswerJson();
            childAnswerJson.setId(childAnswer.getId());
            QuestionAnswers childAnswers = childAnswer.getAnswers();
            childAnswerJson.set_answers(childAnswers != null ? toAnswersJson(childAnswers) : null);
            answersJson.getChildAnswers().add(childAnswerJson);
        }
        answersJson.setOrder(answers.getOrder());
        answersJson.setOrdered(answers.getOrdered());
        return answersJson;
    }
}
