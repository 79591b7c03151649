package com.ixnolor.android.core.domain.entities.unit

/**
 * The learner's answers to one question, as sent to the server.
 */
interface QuestionUpdate {
    val id: Int
    fun questionAnswers(): QuestionAnswers?
    fun childUpdates(): ArrayList<QuestionUpdate>?
}
