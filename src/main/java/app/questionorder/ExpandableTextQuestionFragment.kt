/*
 * Shows an ordering question: the decoded HTML question text sits above a list of answers that the
 * user reorders by dragging, with a submit button below. Three view bindings over the same layout
 * give access to the text, the list and the button. The measurement overrides report their sizes,
 * and setupQuestionText caps the text at the collapsed height it receives. In onViewCreated the
 * list is set up first, then drag starts and the merged stream of refreshes, view-model answers
 * and reorders are subscribed, and only after that is the first refresh sent.
 */
package app.questionorder

import android.os.Bundle
import android.view.View
import androidx.core.view.marginBottom
import androidx.core.view.marginTop
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ExpandableHtmlViewBinding
import app.binding.RecyclerBinding
import app.binding.SubmitButtonBinding
import app.binding.viewBinding
import app.question.ui.BaseQuestionFragment
import app.question.ui.QuestionHostFragment
import app.device.DeviceUtils.getVerticalSpacing
import app.unit2.WeakActionTask
import app.util2.CoreUtils
import com.ixnolor.android.core.domain.entities.unit.Question
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderingQuestionFragment : BaseQuestionFragment(2131558494) {

    private val viewModel by viewModel<QuestionAnswersViewModel>()
    override fun getAnswers(): QuestionHostFragment = viewModel

    /**
     * Each binding wraps the same fragment view through its own binder.
     */
    val bindingQuestion by viewBinding { QuestionExpandableTextBinder.instance.invoke(it) as ExpandableHtmlViewBinding }
    val binding by viewBinding { QuestionOrderBinder.instance.invoke(it) as RecyclerBinding }
    private val bindingSubmit by viewBinding { QuestionSubmitButtonBinder.instance.invoke(it) as SubmitButtonBinding }

    override fun getSubmitButton() = bindingSubmit.submitButton

    /**
     * Both lazies are built once per fragment instance, so a recreated view reattaches the same
     * adapter and touch helper.
     */
    val answersAdapter by lazy { QuestionOrderProviders(this, 0).invoke() as QuestionOrderAdapter }
    val itemTouchHelper by lazy { QuestionOrderProviders(this, 1).invoke() as ItemTouchHelper }
    /**
     * Holds no value: each Unit sent is only a signal to the subscribers present at that moment.
     */
    val resultSubject = PublishSubject.create<Unit>()

    // Each measurement falls back to 0 if the views cannot be measured
    override fun answersScrollRange(): Int =
        try {
            binding.recyclerAnswers.computeVerticalScrollRange()
        } catch (e: Throwable) {
            null
        } ?: 0

    override fun availableAnswersHeight(): Int =
        try {
            // Takes the submit container's y position and subtracts the vertical spacing of the
            // root, the text and the list, e.g. y 1200 with spacings 40, 30 and 20 gives 1110.
            bindingSubmit.container.y.toInt() -
                getVerticalSpacing(binding.root) -
                getVerticalSpacing(bindingQuestion.htmlView) -
                getVerticalSpacing(binding.recyclerView)
        } catch (e: Throwable) {
            null
        } ?: 0

    override fun questionTextHeight(): Int =
        try {
            // Adds the full HTML content height to the list's top and bottom margins, e.g. 300 +
            // 16 + 16 = 332.
            bindingQuestion.htmlView.contentHeight +
                binding.recyclerAnswers.marginTop +
                binding.recyclerAnswers.marginBottom
        } catch (e: Throwable) {
            null
        } ?: 0

    override fun setupQuestionText(collapsedHeight: Int, enableTapToExpand: Boolean) {
        // Caps the text view at collapsedHeight, and enableTapToExpand sets whether a tap can
        // expand it.
        bindingQuestion.htmlView.applyMaxHeight(collapsedHeight)
        bindingQuestion.htmlView.enableTapToExpandContract = enableTapToExpand
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A RecyclerView lays out no items until it has a layout manager, and a vertical linear
        // list is used here.
        binding.recyclerAnswers.layoutManager = LinearLayoutManager(context)
        binding.recyclerAnswers.adapter = answersAdapter
        // Attaching the touch helper turns on its drag gestures for this list.
        itemTouchHelper.attachToRecyclerView(binding.recyclerAnswers)
        // A missing question or text gives an empty view.
        bindingQuestion.htmlView.html = ((viewModel.state?.question as Question?)?.text?.let { CoreUtils.base64Decode(it) } ?: "")

        // Weak reference so the view callback does not keep the fragment alive
        val reference = WeakReference(this)
        bindingQuestion.htmlView.onHeightChanged = { WeakActionTask(reference, 21).invoke() }

        (answersAdapter.dragStartEvents as Observable<Any>)
            .subscribe { QuestionOrderDragHandler(this, 1).invoke(it) }
            .addTo(compositeDisposable)

        // The stored order on each refresh, the question's answers when a result is set, and the
        // new order after each drag all go to the list.
        val model = viewModel
        // The view model is read once into model, so the lambdas below capture it directly.
        val refreshes: Observable<Any> = resultSubject.map { unit: Unit -> QuestionAnswersHandler(model, 0).invoke(unit) as Any }
        val reordered: Observable<Any> = (answersAdapter.orderChanges as Observable<Any>)
            .map { QuestionAnswersHandler(model, 1).invoke(it) as Any }
        // merge passes items from all three sources in arrival order, and an error from any one of
        // them ends the combined subscription.
        Observable.merge(refreshes, model.answersSubject as Observable<Any>, reordered)
            .subscribe { QuestionOrderDragHandler(this, 0).invoke(it) }
            .addTo(compositeDisposable)
        // This is sent only after the chain above subscribes, so the first refresh reaches
        // the list.
        resultSubject.onNext(Unit)
    }

}

// The answers list under the name the page reads.
private val RecyclerBinding.recyclerAnswers: androidx.recyclerview.widget.RecyclerView get() = recyclerView
