/*
 * Value holding three final QuestionAnswers, any of which may be null. equals, hashCode and
 * toString all cover the same three fields, so two instances with equal answers act as the same
 * map key.
 */
package app.media;

import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionOrChildQuestionData {
    public final QuestionAnswers answers;
    public final QuestionAnswers correctAnswers;
    public final QuestionAnswers userAnswers;

    public QuestionOrChildQuestionData(
            QuestionAnswers answers,
            QuestionAnswers correctAnswers,
            QuestionAnswers userAnswers) {
        this.answers = answers;
        this.correctAnswers = correctAnswers;
        this.userAnswers = userAnswers;
    }

    /**
     * Intrinsics.areEqual makes a null field equal only to null, and the final class means no
     * subclass can break symmetry.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionOrChildQuestionData)) {
            return false;
        }
        QuestionOrChildQuestionData that = (QuestionOrChildQuestionData) other;
        if (!Intrinsics.areEqual(answers, that.answers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correctAnswers, that.correctAnswers)) {
            return false;
        }
        if (!Intrinsics.areEqual(userAnswers, that.userAnswers)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field's hash, or 0 for null, times 31: hashes 1, 2 and 3 give (1*31+2)*31+3 =
     * 1026, and all-null fields give 0.
     */
    @Override
    public final int hashCode() {
        QuestionAnswers answers = this.answers;
        int hash = (answers == null ? 0 : answers.hashCode());
        hash *= 31;
        answers = correctAnswers;
        hash = hash + (answers == null ? 0 : answers.hashCode());
        hash *= 31;
        answers = this.userAnswers;
        hash = hash + (answers != null ? answers.hashCode() : 0);
        return hash;
    }

    @Override
    public final String toString() {
        // The labels use snake_case correct_answers and user_answers, not the field names.
        return "QuestionOrChildQuestionData(answers=" + answers + ", correct_answers=" + correctAnswers + ", user_answers=" + userAnswers + ")";
    }
}
