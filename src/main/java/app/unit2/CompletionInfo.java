/*
 * Holds the outcome of completing one unit: its id, the unit's question answers and whether it
 * counts as completed, with the id also kept boxed.
 */
package app.unit2;

import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;

public final class CompletionInfo {
    public final int unitId;
    public final QuestionAnswers unit;
    public final boolean isCompleted;
    // unitId, under the name the question completion (callbacks2.ActionHandler kind 3) reads.
    public final Integer id;

    public CompletionInfo(int unitId, QuestionAnswers unit, boolean isCompleted) {
        this.unitId = unitId;
        this.unit = unit;
        this.isCompleted = isCompleted;
        this.id = unitId;
    }
}
