package app.media;

import com.ixnolor.android.core.domain.entities.unit.QuestionType;

/**
 * Maps each question type to its branch in the answers analysis of a test report
 * (app.ui.support.ImageHelper kind 3): 1 multiple choice, 2 order, 3 fill the gaps (Match),
 * 4 drag and drop, 5 and 6 free text, 7 Likert scale (child questions), 8 random (no analysis).
 */
public final class QuestionTypeSwitchMap {
    /**
     * Positions are 1-based. A slot left at 0 marks a type that has no position.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$QuestionType;

    static {
        int[] positions = new int[QuestionType.values().length];
        positions[QuestionType.MultipleOne.ordinal()] = 1;
        positions[QuestionType.Order.ordinal()] = 2;
        positions[QuestionType.Match.ordinal()] = 3;
        positions[QuestionType.DragAndDrop.ordinal()] = 4;
        positions[QuestionType.FreeText.ordinal()] = 5;
        positions[QuestionType.ExtendedFreeText.ordinal()] = 6;
        positions[QuestionType.LikertScale.ordinal()] = 7;
        positions[QuestionType.Random.ordinal()] = 8;
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$QuestionType = positions;
    }

    private QuestionTypeSwitchMap() {
    }
}
