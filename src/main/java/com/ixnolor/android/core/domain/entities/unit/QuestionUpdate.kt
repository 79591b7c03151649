package com.ixnolor.android.core.domain.entities.unit

/**
 * The learner's answers to one question, as sent to the server.
 */
interface QuestionUpdate : content.ThemeSettingsSheetContent {
    override val id: Int
    fun questionAnswers(): QuestionAnswers?
    fun childUpdates(): ArrayList<QuestionUpdate>?

    // The same answers and child updates, under the names DatabaseMigrations.toQuestionUpdateJson reads.
    override val answers: QuestionAnswers? get() = questionAnswers()
    override val childQuestions: Iterable<content.ThemeSettingsSheetContent>? get() = childUpdates()
}
