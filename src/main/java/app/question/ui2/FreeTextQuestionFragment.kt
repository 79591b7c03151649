/*
 * Shows a free-text question, meaning the question html, an edit text prefilled with the saved
 * answer, and a submit button. The html comes from the view model state and is base64-decoded. Its
 * measurement overrides give the base class the answer height, the room left above the submit
 * button and the question text height. setupQuestionText applies a max height and the
 * tap-to-expand flag to the html view. While resumed, a layout listener on the window's decor view
 * calls refreshSubmitState through KeyboardLayoutHandler, and html height changes reach the
 * fragment through a weak reference.
 */
package app.question.ui2

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton
import app.binding.EditTextBinding
import app.binding.ExpandableHtmlViewBinding
import app.binding.SubmitButtonBinding
import app.binding.viewBinding
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import model.Question
import app.ui.player.MultiTextWatcher
import app.question.ui.BaseQuestionFragment
import app.question.ui.QuestionHostFragment
import app.unit2.WeakActionTask
import app.tracing2.AppTraceUtils
import app.util2.CoreUtils

class FreeTextQuestionFragment : BaseQuestionFragment(2131558491) {

    /**
     * Koin's viewModel delegate ties this instance to the fragment's view model store.
     */
    private val viewModel by viewModel<FreeTextQuestion>()

    /**
     * All three bindings bind parts of the same inflated layout.
     */
    private val bindingQuestion by viewBinding { QuestionExpandableTextBinder.INSTANCE.invoke(it) as ExpandableHtmlViewBinding }

    val binding by viewBinding { QuestionFreeTextBinder.INSTANCE.invoke(it) as EditTextBinding }

    private val bindingSubmit by viewBinding { QuestionSubmitButtonBinder.INSTANCE.invoke(it) as SubmitButtonBinding }

    /**
     * The handler holds this fragment and is wrapped by the decor listener below.
     */
    private val layoutChangeListener = KeyboardLayoutHandler(this)

    // One instance, so the removal in onPause matches the listener added in onResume.
    private val decorLayoutListener = LayoutChangeListener(layoutChangeListener, 1)

    @JvmField
    var savedHeight = 0

    /**
     * The visible window height changed (keyboard shown or hidden; KeyboardLayoutHandler): the room
     * for the answer changed, so the submit state is worked out again, as on an html height change.
     */
    fun onKeyboardLayoutChanged() {
        refreshSubmitState()
    }

    override fun getSubmitButton(): QuestionSubmitButton = bindingSubmit.submitButton

    /**
     * This is the edit text height plus its vertical margins, and a missing margin counts as 0;
     * height 120 with margins 8 and 16 gives 144.
     */
    override fun answersScrollRange(): Int = binding.editText.let { view ->
            view.height +
                    (view.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.topMargin } ?: 0) +
                    (view.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.bottomMargin } ?: 0)
        }

    /**
     * Any exception while measuring yields 0. With a container y of 900, root padding 16+16, html
     * margins 8+8, html padding 4+4 and edit margins 8+8, the result is 828.
     */
    override fun availableAnswersHeight(): Int = runCatching {
            bindingSubmit.container.y.toInt() -
                    binding.rootLayout.paddingTop - binding.rootLayout.paddingBottom -
                    (bindingQuestion.htmlView.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.topMargin } ?: 0) -
                    (bindingQuestion.htmlView.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.bottomMargin } ?: 0) -
                    bindingQuestion.htmlView.paddingTop - bindingQuestion.htmlView.paddingBottom -
                    (binding.editText.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.topMargin } ?: 0) -
                    (binding.editText.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.bottomMargin } ?: 0)
        }.getOrNull() ?: 0

    /**
     * This is the html content height plus the edit text margins, and it falls back to 0 if
     * measuring throws.
     */
    override fun questionTextHeight(): Int = runCatching {
            bindingQuestion.htmlView.contentHeight +
                    (binding.editText.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.topMargin } ?: 0) +
                    (binding.editText.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.bottomMargin } ?: 0)
        }.getOrNull() ?: 0

    /**
     * The view model itself is returned as the answer source.
     */
    override fun getAnswers(): QuestionHostFragment = viewModel

    /**
     * This removes the same listener instance that onResume added, so no duplicate listener builds
     * up across resume cycles.
     */
    override fun onPause() {
        super.onPause()
        (context as? Activity)?.window?.decorView?.removeOnLayoutChangeListener(
            decorLayoutListener
        )
    }

    override fun onResume() {
        super.onResume()
        (context as? Activity)?.window?.decorView?.addOnLayoutChangeListener(
            decorLayoutListener
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null state leaves the html view empty.
        bindingQuestion.htmlView.setHtml(
            viewModel.state?.let { (it.cache as Question).html }?.let { CoreUtils.base64Decode(it) } ?: ""
        )
        // The weak reference keeps the html view's callback from holding the fragment after it is
        // gone.
        val reference = WeakReference(this)
        bindingQuestion.htmlView.setOnHeightChanged(WeakActionTask(reference, 18))
        // The text is set before the watcher is added, so prefilling the answer does not trigger
        // MultiTextWatcher.
        binding.editText.setText(AppTraceUtils.formatAnswer(viewModel.answer))
        binding.editText.addTextChangedListener(MultiTextWatcher(1, this))
    }

    override fun setupQuestionText(maxHeight: Int, enableTapToExpand: Boolean) {
        bindingQuestion.htmlView.applyMaxHeight(maxHeight)
        bindingQuestion.htmlView.setEnableTapToExpandContract(enableTapToExpand)
    }
}

// The html view's height callback under the name this page sets it by.
private fun com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView.setOnHeightChanged(task: Function0<*>) {
    // This wraps the task so the view calls it as a plain lambda.
    onHeightChanged = { task.invoke() }
}
private fun com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView.setEnableTapToExpandContract(enabled: Boolean) {
    enableTapToExpandContract = enabled
}
private fun com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView.setHtml(value: String) {
    html = value
}
private val state.StateHolder.cache get() = question
private val Question.html get() = text
