package com.instabug.library;

/**
 * The SDK's custom texts: each Key names one text that the host app may replace.
 */
public final class InstabugCustomTextPlaceHolder {

    /** The texts that can be replaced, each with its length limit (-1: none; the prompt titles: 35). */
    public enum Key {
        COMMENT_FIELD_HINT_FOR_BUG_REPORT(-1),
        COMMENT_FIELD_HINT_FOR_FEEDBACK(-1),
        EMAIL_FIELD_HINT(-1),
        INVALID_COMMENT_MESSAGE(-1),
        INVALID_EMAIL_MESSAGE(-1),
        INVOCATION_HEADER(-1),
        REPORT_BUG(35),
        REPORT_BUG_DESCRIPTION(-1),
        REPORT_FEEDBACK(35),
        REPORT_FEEDBACK_DESCRIPTION(-1),
        REPORT_QUESTION(35),
        REPORT_QUESTION_DESCRIPTION(-1),
        REPORT_SUCCESSFULLY_SENT(-1),
        REPRO_STEPS_LIST_DESCRIPTION(-1),
        REPRO_STEPS_LIST_EMPTY_STATE_DESCRIPTION(-1),
        REPRO_STEPS_LIST_ITEM_NUMBERING_TITLE(-1),
        REPRO_STEPS_PROGRESS_DIALOG_BODY(-1),
        SURVEYS_STORE_RATING_THANKS_SUBTITLE(-1),
        SURVEYS_STORE_RATING_THANKS_TITLE(-1);

        private final int charLimit;

        Key(int charLimit) {
            this.charLimit = charLimit;
        }

        public int charLimit() {
            return charLimit;
        }
    }
}
