/*
 * Builds a lookup table from each question type's ordinal to a fixed position from 1 to 8, so a
 * switch can branch on these positions instead of raw ordinals.
 */
package app.polling;

import com.ixnolor.android.core.domain.entities.unit.QuestionType;

/**
 * Maps each question type to its switch position.
 */
public abstract class QuestionTypeMapping {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$QuestionType;

    static {
        // Sized to all constants; types not listed keep position 0, and each assignment is wrapped
        // so a constant absent at run time raises NoSuchFieldError only for that entry and leaves
        // it 0.
        int[] positions = new int[QuestionType.values().length];
        try {
            positions[QuestionType.MultipleOne.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positions[QuestionType.Match.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positions[QuestionType.FreeText.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            positions[QuestionType.ExtendedFreeText.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            positions[QuestionType.DragAndDrop.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            positions[QuestionType.Order.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            positions[QuestionType.Random.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            positions[QuestionType.LikertScale.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$QuestionType = positions;
    }
}
