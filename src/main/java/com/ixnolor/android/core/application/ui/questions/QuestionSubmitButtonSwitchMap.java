/*
 * Builds, once at class load, a lookup from each submit button state's ordinal to a case number
 * from 1 to 5. The order is submit answer, submit test, submit survey, wrong answer, then empty
 * answer.
 */
package com.ixnolor.android.core.application.ui.questions;

/* Ordinal lookup table used by switches over the submit button state. */
public abstract class QuestionSubmitButtonSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$questions$QuestionSubmitButton$ButtonState;

    static {
        // The array is sized by the enum's constant count; any state not listed keeps 0 and falls
        // to a switch's default branch.
        int[] is = new int[QuestionSubmitButton.ButtonState.values().length];
        // A listed state that is missing from the enum at run time is skipped through the
        // swallowed NoSuchFieldError, leaving the other entries in place.
        try {
            is[QuestionSubmitButton.ButtonState.SUBMIT_ANSWER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[QuestionSubmitButton.ButtonState.SUBMIT_TEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[QuestionSubmitButton.ButtonState.SUBMIT_SURVEY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[QuestionSubmitButton.ButtonState.WRONG_ANSWER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[QuestionSubmitButton.ButtonState.EMPTY_ANSWER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$ui$questions$QuestionSubmitButton$ButtonState = is;
    }
}
