/*
 * A fill-the-gaps question page built on BaseQuestionFragment. It takes its answers bridge from
 * DependencyProvider and caps the expandable question text to the room above the submit area.
 * onViewCreated wires two streams into compositeDisposable. The first starts from answerSubject,
 * which fires once at the end of onViewCreated, is flat-mapped through the answers, and reaches a
 * DispatchFunction. The second carries the answers' openedGapSubject updates to a weakly held
 * callback. Picker-related state lives in presenter and dialogManager, and getPickerTag names the
 * picker from the current question's id.
 */
package app.questions2

import actions.DispatchFunction
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.callbacks.WeakDelegateCallback
import app.binding.ExpandableHtmlCardBinding
import app.binding.ExpandableHtmlViewBinding
import app.binding.SubmitButtonBinding
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton
import app.unit2.WeakActionTask
import app.questions2.FillGapsBridge
import quiz.Question
import rxutils.addToComposite
import rxutils.observeDefault
import rxutils.observeElement
import rxutils.observeWithMapper
import rxutils.shared
import rxutils.flatMapWith
import app.course.files.SharedFilesSelector
import io.reactivex.rxjava3.subjects.PublishSubject
import app.question.ui.BaseQuestionFragment
import utils.viewBinding
import java.lang.ref.WeakReference

class QuestionFillTheGapsFragment : BaseQuestionFragment(2131558490) {

    companion object {
        /**
         * The view-binding delegated properties (ScriptResultCallback reads this to load the class).
         */
        @JvmField
        val propertyReferences: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            QuestionFillTheGapsFragment::bindingQuestion,
            QuestionFillTheGapsFragment::binding,
            QuestionFillTheGapsFragment::bindingSubmit
        )
    }

    /**
     * Built once on first access under a lock. The cast throws ClassCastException if the provider
     * returns anything other than a FillGapsBridge.
     */
    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DependencyProvider(this, 1).invoke() as FillGapsBridge }

    override fun getAnswers(): FillGapsBridge = viewModel
    /**
     * Nothing scrolls on this page, so the scroll range is always 0.
     */
    override fun answersScrollRange(): Int = 0

    // Height left for the question text between the top of the submit area and the paddings and margins around it
    override fun availableAnswersHeight(): Int {
            // Submit area top minus the root's vertical padding and the html view's margins and
            // padding. For example, 900 - 16 - 16 - 8 - 8 - 4 - 4 = 844. Any throwable, such as a
            // binding read without a view, gives 0.
            val height = try {
                bindingSubmit.container.y.toInt() - binding.rootLayout.paddingTop - binding.rootLayout.paddingBottom -
                    ((bindingQuestion.htmlView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) -
                    ((bindingQuestion.htmlView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) -
                    bindingQuestion.htmlView.paddingTop - bindingQuestion.htmlView.paddingBottom
            } catch (e: Throwable) {
                null
            }
            return height ?: 0
        }

    /**
     * The question text is given the same height that availableAnswersHeight computes.
     */
    override fun questionTextHeight(): Int = availableAnswersHeight()

    override fun getSubmitButton(): QuestionSubmitButton {
        return bindingSubmit.submitBtn
    }

    /**
     * Each binding comes from a factory result cast to its binding type. These are the three
     * properties listed in propertyReferences.
     */
    val bindingQuestion by viewBinding { ExpandableTextBinder.bindingFactory.invoke(it) as ExpandableHtmlViewBinding }

    val binding by viewBinding { FillTheGapsBinder.bindingFactory.invoke(it) as ExpandableHtmlCardBinding }

    private val bindingSubmit by viewBinding { SubmitButtonBinder.bindingFactory.invoke(it) as SubmitButtonBinding }

    /**
     * Read once on first access; requireArguments throws if the fragment has no arguments.
     */
    private val questionArguments by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { requireArguments() }

    /**
     * A trigger with no payload that starts the picker-tag chain on each emission.
     */
    private val answerSubject = PublishSubject.create<Unit>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment is held only weakly, so the height task and callback do not keep it
        // reachable on their own.
        val reference = WeakReference(this)
        bindingQuestion.htmlView.setOnHeightChanged(WeakActionTask(reference, 15))
        // Each answerSubject emission is flat-mapped through answers to a single element, with ""
        // as the default element.
        val pickerTags = answerSubject
            .observeDefault()
            .shared()
            .flatMapWith(app.courses.testing.DispatchFunction(2, answers))
            .observeElement("")
        val answerUpdates = answers.openedGapSubject.observeWithMapper(SharedFilesSelector(12))
        // Both subscriptions are kept in compositeDisposable along with the page's other
        // subscriptions.
        pickerTags
            .subscribe(DispatchFunction(7, this))
            .addToComposite(compositeDisposable)
        answerUpdates
            .subscribe(WeakDelegateCallback(WeakReference(this), 18))
            .addToComposite(compositeDisposable)

        // Emitted only after both subscriptions exist, because a PublishSubject does not replay;
        // an earlier emission would be lost.
        answerSubject.onNext(Unit)
    }


    /**
     * The height usually comes from availableAnswersHeight and becomes the html view's maximum
     * height.
     */
    override fun setupQuestionText(height: Int, enableTapToExpandContract: Boolean) {
        with(bindingQuestion) {
            htmlView.updateMaxHeight(height)
            htmlView.setEnableTapToExpandContract(enableTapToExpandContract)
        }
    }

    /** The option picker this page has open, dismissed before another opens (WeakDelegateCallback kind 18). */
    @JvmField
    var presenter: app.dialog.BaseDialogFragment? = null

    /** The dialog manager that shows the option picker (DependencyProvider kind 0). */
    @JvmField
    val dialogManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DependencyProvider(this, 0).invoke() }

    /** getPickerTag under the name WeakDelegateCallback kind 18 builds the picker's id from. */
    fun getGapOffset(): String = getPickerTag()

    /**
     * A question with id 42 gives "PICKER_42_"; with no state or question, the tag is "PICKER__".
     */
    fun getPickerTag(): String {
        val question = answers.state?.question as Question?
        return "PICKER_${question?.id ?: ""}_"
    }
}

// The html view's height callback under the name this page sets it by.
private fun com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView.setOnHeightChanged(task: Function0<*>) {
    // The Function0 is wrapped in a lambda so that its return value is ignored by onHeightChanged.
    onHeightChanged = { task.invoke() }
}
/**
 * These private extensions only rename members of the views so the fragment can call them by its
 * own names.
 */
private val app.binding.SubmitButtonBinding.submitBtn get() = submitButton
private fun com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView.updateMaxHeight(height: Int) = applyMaxHeight(height)
private fun com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView.setEnableTapToExpandContract(enabled: Boolean) {
    enableTapToExpandContract = enabled
}
