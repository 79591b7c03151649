package question

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import activities.ActivityFinder.findActivity
import app.questions.QuestionAnswerFactory
import app.ui.core.SheetContent
import app.ui.core.SheetView
import app.unit2.CompletionInfo
import app.unit2.CompletionRequest
import app.unit2.UnitFragment

/**
 * The question that completes a unit (completion method "question"), shown in the unit screen's
 * primary sheet: the first question of the screen's current unit, answered in its question
 * screen. A submitted answer is handed to [onResult] as a completed result for that unit.
 */
class QuestionSheetContent(
    private val context: Context,
    private val onResult: (CompletionRequest) -> Unit
) : SheetContent {

    private val container = FragmentContainerView(context).apply { id = View.generateViewId() }

    override fun getView(): View = container

    override fun attach(sheetView: SheetView) {
        val host = findUnitFragment() ?: return
        val unit = host.getCurrentUnit() ?: return
        val question = unit.questions?.firstOrNull() ?: return
        val questionFragment = QuestionAnswerFactory.create(question, false, false, null)
        questionFragment.submitListener = {
            val answers = questionFragment.answers.result
            onResult(CompletionRequest(CompletionInfo(unit.id, answers, true), true))
        }
        host.childFragmentManager.beginTransaction()
            .replace(container.id, questionFragment)
            .commit()
    }

    private fun findUnitFragment(): UnitFragment? {
        val activity = findActivity(context) as? FragmentActivity ?: return null
        var fragments: List<Fragment> = activity.supportFragmentManager.fragments
        while (fragments.isNotEmpty()) {
            fragments.firstOrNull { it is UnitFragment }?.let { return it as UnitFragment }
            fragments = fragments.flatMap { if (it.isAdded) it.childFragmentManager.fragments else emptyList() }
        }
        return null
    }
}
