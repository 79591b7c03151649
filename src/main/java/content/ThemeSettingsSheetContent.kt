package content

import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers

/**
 * A question's answers as DatabaseMigrations.toQuestionUpdateJson reads them: the question's id,
 * its answers and the updates of its child questions. QuestionUpdate is the full interface.
 */
interface ThemeSettingsSheetContent {
    val id: Int
    val answers: QuestionAnswers?
    val childQuestions: Iterable<ThemeSettingsSheetContent>?
}
