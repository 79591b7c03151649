package app.unit2;

import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;

/**
 * None of these fields is null-checked, unlike in CompletionRequest.
 */
public final class CompletionInfo {
    public final int unitId;
    public final QuestionAnswers unit;
    public final boolean isCompleted;

    public CompletionInfo(int unitId, QuestionAnswers unit, boolean isCompleted) {
        this.unitId = unitId;
        this.unit = unit;
        this.isCompleted = isCompleted;
    }
}
