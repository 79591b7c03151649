/*
 * Holds the question answer validator, checked as non-null when constructed, for callers to reach
 * through its field.
 */
package app.feedback2;

import kotlin.jvm.internal.Intrinsics;

import app.polling.FillGapsQuestionLoader;

public final class QuestionAnswersHolder {
    public final FillGapsQuestionLoader validator;

    public QuestionAnswersHolder(FillGapsQuestionLoader questionAnswersValidator) {
        Intrinsics.checkNotNullParameter(questionAnswersValidator, "questionAnswersValidator");
        this.validator = questionAnswersValidator;
    }
}
