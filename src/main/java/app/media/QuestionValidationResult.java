/*
 * Result of checking one question: the question, whether it was correct, its index, and an html
 * string that starts empty and may be assigned later. Because html is mutable and feeds equals and
 * hashCode, changing it after the object is stored in a hash-based collection leaves the object
 * under its old hash.
 */
package app.media;

import com.ixnolor.android.core.domain.entities.unit.Question;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionValidationResult {
    public final Question question;
    public final boolean isCorrect;
    public final int index;
    public String html;

    public QuestionValidationResult(Question question, boolean isCorrect, int startIndex) {
        // Rejecting a null question here lets hashCode call question.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(question, "question");
        this.question = question;
        this.isCorrect = isCorrect;
        this.index = startIndex;
        this.html = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionValidationResult)) {
            return false;
        }
        QuestionValidationResult that = (QuestionValidationResult) other;
        if (!Intrinsics.areEqual(question, that.question)) {
            return false;
        }
        if (isCorrect != that.isCorrect) {
            return false;
        }
        if (index != that.index) {
            return false;
        }
        if (!Intrinsics.areEqual(html, that.html)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = question.hashCode();
        hash *= 31;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        hash = hash + (isCorrect ? 1231 : 1237);
        hash *= 31;
        hash = hash + index;
        hash *= 31;
        hash = hash + html.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        String html = this.html;
        return "QuestionValidationResult(question=" + question + ", isCorrect=" + isCorrect + ", index=" + index + ", html=" + html + ")";
    }
}
