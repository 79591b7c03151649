package app.questionorder

import android.os.Bundle
import android.view.View
import androidx.core.view.marginBottom
import androidx.core.view.marginTop
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ExpandableHtmlViewBinding
import app.binding.RecyclerBinding
import app.binding.SubmitButtonBinding
import app.binding.viewBinding
import app.question.ui.BaseQuestionFragment
import app.question.ui.QuestionHostFragment
import app.reactive.combineStates
import app.rx.ActionSubject
import app.streams.asObservable
import app.streams.withDefault
import app.streams.wrapHtml
import app.views.verticalMargins
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference

/**
 * The layout comes from the resource id passed to the base class; the three bindings below all
 * read views from that layout.
 */
class OrderingQuestionFragment : BaseQuestionFragment(2131558494) {

    private val viewModel by viewModel<QuestionAnswersViewModel>()
    override fun getAnswers(): QuestionHostFragment = viewModel

    val bindingQuestion by viewBinding { QuestionExpandableTextBinder.instance.invoke(it) as ExpandableHtmlViewBinding }
    val binding by viewBinding { QuestionOrderBinder.instance.invoke(it) as RecyclerBinding }
    private val bindingSubmit by viewBinding { QuestionSubmitButtonBinder.instance.invoke(it) as SubmitButtonBinding }

    override fun getSubmitButton() = bindingSubmit.submitButton

    val answersAdapter by lazy { questionOrderAdapter() }
    val itemTouchHelper by lazy { questionOrderItemTouchHelper() }
    val resultSubject = ActionSubject()

    // Each measurement falls back to 0 if the views cannot be measured
    override fun answersScrollRange(): Int =
        try {
            binding.recyclerView.computeVerticalScrollRange()
        } catch (e: Throwable) {
            null
        } ?: 0

    override fun availableAnswersHeight(): Int =
        try {
            // Space for the answer list is the submit container's y minus the vertical margins of
            // the root, the question view and the list. Example: y 1200 with margins 32, 16 and 24
            // leaves 1128.
            bindingSubmit.container.y.toInt() -
                binding.root.verticalMargins() -
                bindingQuestion.htmlView.verticalMargins() -
                binding.recyclerView.verticalMargins()
        } catch (e: Throwable) {
            null
        } ?: 0

    override fun questionTextHeight(): Int =
        try {
            // The list's own top and bottom margins are counted here, e.g. content 300 + 8 + 8 =
            // 316.
            bindingQuestion.htmlView.contentHeight +
                binding.recyclerView.marginTop +
                binding.recyclerView.marginBottom
        } catch (e: Throwable) {
            null
        } ?: 0

    override fun setupQuestionText(collapsedHeight: Int, enableTapToExpand: Boolean) {
        bindingQuestion.htmlView.setCollapsedHeight(collapsedHeight)
        bindingQuestion.htmlView.enableTapToExpandContract = enableTapToExpand
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = answersAdapter
        // startDrag only works once the helper is attached to this RecyclerView, so attach it
        // before drag events can arrive.
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        // A missing question, content or text gives an empty view instead of wrapped HTML.
        bindingQuestion.htmlView.html = (viewModel.question?.content?.text?.wrapHtml() ?: "")

        // Weak reference so the view callback does not keep the fragment alive
        val reference = WeakReference(this)
        bindingQuestion.htmlView.onHeightChanged = { reference.get()?.updateQuestionLayout() }

        answersAdapter.dragStarts.asObservable()
            .subscribe { itemTouchHelper.startDrag(it) }
            .addTo(compositeDisposable)

        val triggers = resultSubject.asObservable()
        // The empty-list default gives the answer order a value before the user reorders anything.
        val answerOrder = answersAdapter.answerOrder.withDefault(emptyList())
        val model = viewModel
        combineStates(
            triggers.map(model::onRefresh),
            model.stateUpdates.asObservable(),
            answerOrder.map(model::onAnswersReordered).filter { it != null }
        ).subscribe { onQuestionStateChanged(it) }
            .addTo(compositeDisposable)
        // This is sent only after the chain above subscribes, so the first onRefresh reaches
        // onQuestionStateChanged.
        resultSubject.onNext(Unit)
    }

}
