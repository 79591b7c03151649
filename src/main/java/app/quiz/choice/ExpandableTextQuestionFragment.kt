/*
 * Shows a multiple-choice question: HTML question text, a RecyclerView of answers backed by a
 * lazily built ChoiceAdapter, and a submit button. Three height overrides report layout sizes and
 * fall back to 0 if reading a view throws. onViewCreated fills the text and options from the view
 * model's state. It then merges an initial read with each adapter selection change into one stream
 * that DispatchFunction receives. Both paths call SelectionAction on the same AnswerViewModel:
 * selector 1 only for its side effect, selector 0 for the value it returns.
 */
package app.quiz.choice

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ConstraintRecyclerListBinding
import app.binding.ExpandableHtmlViewBinding
import app.binding.SubmitButtonBinding
import app.binding.viewBinding
import app.realm.DispatchFunction
import app.screens.ScreenFactory
import app.question.ui.BaseQuestionFragment
import app.question.ui.QuestionHostFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import app.unit2.WeakActionTask
import app.util2.CoreUtils
import app.device.DeviceUtils.getVerticalSpacing
import com.ixnolor.android.core.domain.entities.unit.Question
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode

class MultipleChoiceQuestionFragment : BaseQuestionFragment(2131558493) {

    /**
     * A public Lazy rather than a delegate, so callers read viewModel.value; getAnswers returns
     * that same instance.
     */
    @JvmField
    val viewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AnswerViewModel() }
    private val bindingQuestion by viewBinding { ExpandableTextBinder.bindingFactory.invoke(it) as ExpandableHtmlViewBinding }
    private val binding by viewBinding { MultipleChoiceBinder.bindingFactory.invoke(it) as ConstraintRecyclerListBinding }
    private val bindingSubmit by viewBinding { SubmitButtonBinder.bindingFactory.invoke(it) as SubmitButtonBinding }
    /**
     * Built on the first .value by ScreenFactory with this fragment; if the result is not a
     * ChoiceAdapter, that first access throws ClassCastException.
     */
    @JvmField
    val answersAdapter = lazy { ScreenFactory(10, this).invoke() as ChoiceAdapter }
    /**
     * A PublishSubject gives nothing to late subscribers, so it only triggers the initial read
     * once the merge below is subscribed.
     */
    private val selectionSubject = PublishSubject.create<Unit>()

    override fun answersScrollRange(): Int = try {
            binding.recyclerAnswers.computeVerticalScrollRange()
        } catch (e: Throwable) {
            0
        }
    /**
     * Space left for answers is the submit button's top y minus the vertical spacing of the root,
     * the question text and the answer list; for example, y 900 with spacings 40, 60 and 20 gives
     * 780.
     */
    override fun availableAnswersHeight(): Int = try {
            var offset = bindingSubmit.container.y.toInt()
            offset -= getVerticalSpacing(binding.root)
            offset -= getVerticalSpacing(bindingQuestion.questionText)
            offset -= getVerticalSpacing(binding.recyclerAnswers)
            offset
        } catch (e: Throwable) {
            0
        }
    /**
     * Each margin counts as 0 when the layout params are not MarginLayoutParams; for example,
     * content 300 with margins 16 and 8 gives 324.
     */
    override fun questionTextHeight(): Int = try {
            var offset = bindingQuestion.questionText.getContentHeight()
            offset += (binding.recyclerAnswers.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            offset += (binding.recyclerAnswers.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                ?: 0
            offset
        } catch (e: Throwable) {
            0
        }

    override fun setupQuestionText(selectedOptionsCount: Int, hasSubmitted: Boolean) {
        bindingQuestion.questionText.applyMaxHeight(selectedOptionsCount)
        bindingQuestion.questionText.setEnableTapToExpandContract(hasSubmitted)
    }

    override fun getSubmitButton(): QuestionSubmitButton {
        return bindingSubmit.submitButton
    }

    override fun getAnswers(): QuestionHostFragment = viewModel.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // recyclerAnswers is recyclerView under another name, so the layout manager and the
        // adapter land on one RecyclerView.
        binding.recyclerAnswers.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = answersAdapter.value

        // The question text is base64-decoded before being set as HTML; a missing state, question
        // or text falls back to an empty string.
        bindingQuestion.questionText.setHtml(
            (viewModel.value.state?.question as Question?)?.text?.let { CoreUtils.base64Decode(it) } ?: ""
        )
        // Options are appended to the adapter's items; with no question or answers nothing is
        // added.
        val options = (viewModel.value.state?.question as Question?)?.answers?.answerList ?: emptyList()
        answersAdapter.value.items.addAll(options)
        // The callback only holds the fragment weakly so the view cannot leak it.
        val reference = WeakReference(this)
        bindingQuestion.questionText.setOnHeightChanged(WeakActionTask(reference, 20))
        // The stored answers give the first selection; each tap stores the new one.
        val questionShown: Observable<Any> = selectionSubject.map { unit: Unit -> SelectionAction(viewModel.value, 0).invoke(unit) as Any }
        // A question that takes one answer (its allow_one_answer, by which the view model's
        // computeSelectedPositions gives one position) keeps only the pick just made, the last.
        val oneAnswer = (viewModel.value.state?.question as Question?)?.options?.autoSubmit == true
        // With oneAnswer set, picks [A, C] become [C]; otherwise the whole list passes on to the
        // view model.
        val selectedAnswers = answersAdapter.value.selectionChanges
            .map { (it as List<*>).let { picks -> if (oneAnswer) picks.takeLast(1) else picks } }
            .doOnNext { SelectionAction(viewModel.value, 1).invoke(it) }
            // The stored answers' positions, as the view model reads them: a new list, where the
            // adapter's own selection list came here, and updateItems clears that list first.
            .map { SelectionAction(viewModel.value, 0).invoke(Unit) as Any }
        // The subscription joins compositeDisposable, so it ends with the fragment's other
        // subscriptions.
        val subscription = Observable.merge(questionShown, selectedAnswers)
            .subscribe { DispatchFunction(18, this).invoke(it) }
        compositeDisposable.add(subscription)
        // Emitted after subscribe, because an earlier onNext on the PublishSubject would be lost
        // and no first selection would be dispatched.
        selectionSubject.onNext(Unit)
    }
}

// The answers list under the name the page reads.
private val ConstraintRecyclerListBinding.recyclerAnswers: androidx.recyclerview.widget.RecyclerView get() = recyclerView

// The question's html view and its members under the names this page uses.
private val ExpandableHtmlViewBinding.questionText get() = htmlView
private fun com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView.getContentHeight() = contentHeight
private fun com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView.setEnableTapToExpandContract(enabled: Boolean) {
    enableTapToExpandContract = enabled
}
private fun com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView.setHtml(text: String) {
    html = text
}
/**
 * The stored lambda runs the task on each height change and drops whatever it returns.
 */
private fun com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView.setOnHeightChanged(task: Function0<*>) {
    onHeightChanged = { task.invoke() }
}
