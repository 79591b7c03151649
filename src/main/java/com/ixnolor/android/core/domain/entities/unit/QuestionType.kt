package com.ixnolor.android.core.domain.entities.unit

/**
 * Names are PascalCase, unlike most sibling enums; valueOf() is case-sensitive, so "freetext"
 * fails while "FreeText" matches.
 */
enum class QuestionType {
    /**
     * Multiple choice with one correct answer.
     */
    MultipleOne,
    /**
     * Match the items in the right column to the items in the left column.
     */
    Match,
    /**
     * Short answer question.
     */
    FreeText,
    /**
     * Long answer question.
     */
    ExtendedFreeText,
    /**
     * Drag each item to the appropriate blank in the text.
     */
    DragAndDrop,
    /**
     * Place the items in the correct order.
     */
    Order,
    /**
     * For question bank tests when the questions are chosen at random from the question bank.
     */
    Random,
    /**
     * Likert scale.
     */
    LikertScale
}
