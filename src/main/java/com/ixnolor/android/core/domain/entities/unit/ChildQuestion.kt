/*
 * Holds a nested question's fields, reusing QuestionAnswers for offered, correct and user answers
 * and UnitSettings for its options.
 */
package com.ixnolor.android.core.domain.entities.unit

/**
 * A question nested in another question.
 */
interface ChildQuestion {
    val answers: QuestionAnswers?
    val correctAnswers: QuestionAnswers?
    val userAnswers: QuestionAnswers?
    val options: UnitSettings?
    val id: Int?
    val text: String?
    val textSimplified: String?
    val type: QuestionType?
    val userScore: Int?
    val weight: Int?
}
