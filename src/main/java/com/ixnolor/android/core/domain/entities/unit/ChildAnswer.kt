package com.ixnolor.android.core.domain.entities.unit

/**
 * Answers given to one child question.
 */
interface ChildAnswer {
    val answers: QuestionAnswers?
    val id: Int
}
