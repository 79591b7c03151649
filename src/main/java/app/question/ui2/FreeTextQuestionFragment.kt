package app.question.ui2

import android.app.Activity
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.View
import android.view.ViewGroup
import app.media.DependencyLookup
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton
import databinding.FragmentQuestionExpandableTextBinding
import databinding.FragmentQuestionFreeTextBinding
import databinding.FragmentQuestionSubmitButtonBinding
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

    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyLookup.questionTest as FreeTextQuestion
    }

    private val bindingQuestion: FragmentQuestionExpandableTextBinding by b_2.I(this, QuestionExpandableTextBinder)

    private val binding: FragmentQuestionFreeTextBinding by b_2.I(this, QuestionFreeTextBinder)

    private val bindingSubmit: FragmentQuestionSubmitButtonBinding by b_2.I(this, QuestionSubmitButtonBinder)

    private val layoutChangeListener = KeyboardLayoutHandler(this)

    var savedHeight = 0

    override fun getSubmitButton(): QuestionSubmitButton = bindingSubmit.submitButton

    /**
     * Pixel height of the edit text plus its top and bottom margins; a view without margin params
     * adds 0 for them.
     */
    override fun answersScrollRange(): Int = binding.editText.let { view ->
            view.height +
                    (view.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.topMargin } ?: 0) +
                    (view.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.bottomMargin } ?: 0)
        }

    /**
     * Any exception while reading the views yields 0.
     */
    override fun availableAnswersHeight(): Int = runCatching {
            // Space left above the submit container after the root paddings and the html and edit
            // text margins and paddings. For example, 800 - 16 - 16 - 8 - 8 - 0 - 0 - 12 - 12 =
            // 728.
            bindingSubmit.container.y.toInt() -
                    binding.rootLayout.paddingTop - binding.rootLayout.paddingBottom -
                    (bindingQuestion.htmlView.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.topMargin } ?: 0) -
                    (bindingQuestion.htmlView.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.bottomMargin } ?: 0) -
                    bindingQuestion.htmlView.paddingTop - bindingQuestion.htmlView.paddingBottom -
                    (binding.editText.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.topMargin } ?: 0) -
                    (binding.editText.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.bottomMargin } ?: 0)
        }.getOrNull() ?: 0

    override fun questionTextHeight(): Int = runCatching {
            // Html content height plus the edit text margins; any exception gives 0.
            bindingQuestion.htmlView.contentHeight +
                    (binding.editText.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.topMargin } ?: 0) +
                    (binding.editText.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.bottomMargin } ?: 0)
        }.getOrNull() ?: 0

    override fun getAnswers(): QuestionHostFragment = viewModel

    override fun onPause() {
        super.onPause()
        (context as? Activity)?.window?.decorView?.removeOnLayoutChangeListener(
            LayoutChangeListener(layoutChangeListener, 0)
        )
    }

    override fun onResume() {
        // Attaches to the activity's decor view, not this fragment's views; onPause issues the
        // matching removal.
        super.onResume()
        (context as? Activity)?.window?.decorView?.addOnLayoutChangeListener(
            LayoutChangeListener(layoutChangeListener, 1)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingQuestion.htmlView.setHtml(
            viewModel.state?.let { (it.cache as Question).html }?.let { CoreUtils.base64Decode(it) } ?: ""
        )
        // The height callback holds this fragment only through a weak reference.
        val reference = WeakReference(this)
        bindingQuestion.htmlView.setOnHeightChanged(WeakActionTask(reference, 18))
        // Text is restored before the watcher is added, so restoring it does not notify the
        // watcher.
        binding.editText.setText(AppTraceUtils.formatAnswer(viewModel.answer))
        binding.editText.addTextChangedListener(MultiTextWatcher(1, this))
    }

    override fun setupQuestionText(maxHeight: Int, enableTapToExpand: Boolean) {
        bindingQuestion.htmlView.applyMaxHeight(maxHeight)
        bindingQuestion.htmlView.setEnableTapToExpandContract(enableTapToExpand)
    }
}
