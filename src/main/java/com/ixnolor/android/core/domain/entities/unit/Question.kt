package com.ixnolor.android.core.domain.entities.unit

/**
 * A question of a test or survey unit.
 */
interface Question {
    val id: Int?
    val text: String?
    val textSimplified: String?
    val type: QuestionType?
    val answers: QuestionAnswers?
    val correctAnswers: QuestionAnswers?
    var userAnswers: QuestionAnswers?
    val weight: Int?
    val feedback: String?
    val userScore: Int?
    val options: UnitSettings?
    val position: Int?
    val childQuestions: ArrayList<ChildQuestion>?
    // The user's answers (UnitUtils.getAnswerSets collects them for scoring).
    fun getAnswerSet(): QuestionAnswers? = userAnswers
}
