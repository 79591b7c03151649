/*
 * Shows a question whose text and answers are both HTML views, with a submit button below them,
 * and reports their sizes to the base question fragment. The question text comes from the view
 * model's state and is base64-decoded into the upper view. The answers page is built through the
 * view model and put up on this fragment. A height change in either HTML view pushes a signal into
 * heightSubject. That subject is read on the main-thread scheduler and calls refreshSubmitState.
 * The three size getters return 0 when any read throws, so callers always get a number.
 */
package app.question.binding

import app.binding.ExpandableHtmlLayoutBinding
import app.media.HtmlContentBuilder
import app.binding.ExpandableHtmlViewBinding
import app.binding.SubmitButtonBinding
import app.question.ui.BaseQuestionFragment
import app.question.ui.QuestionHostFragment
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable
import app.compat.DispatchHolder
import app.realm.DispatchFunction
import app.util2.CoreUtils
import com.ixnolor.android.core.domain.entities.unit.Question
import rxutils.observeElement
import app.rx3.convert.toRxStream
import app.threading.DefaultSchedulerProvider
import app.util.viewBinding
import com.ixnolor.android.application.R
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import io.reactivex.rxjava3.kotlin.plusAssign
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DragAndDropQuestionFragment : BaseQuestionFragment(R.layout.fragment_expandable_text) {

    /**
     * The question binding and the answers binding both reach their HTML view through the
     * expandableText and containerExpandable extensions at the end of the file.
     */
    private val bindingQuestion by viewBinding { QuestionExpandableTextBinder.INSTANCE.invoke(it) as ExpandableHtmlViewBinding }
    val binding by viewBinding { QuestionDragAndDropBinder.INSTANCE.invoke(it) as ExpandableHtmlLayoutBinding }
    /** The page's JavaScript bridge ("Android"): the answers holder, which takes the user's id pairs. */
    val javascriptInterface: QuestionAnswersHolder get() = viewModel
    /** The HTML builder the drag-and-drop page is built with (DependencyProvider kind 0). */
    @JvmField
    val htmlConstants: Lazy<HtmlContentBuilder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DependencyProvider(this, 0).invoke() as HtmlContentBuilder }
    private val bindingSubmit by viewBinding { QuestionSubmitButtonBinder.INSTANCE.invoke(it) as SubmitButtonBinding }
    /**
     * Resolved once through Koin and shared: javascriptInterface and getAnswers return this same
     * instance.
     */
    private val viewModel: QuestionAnswersHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<QuestionAnswersHolder>() }
    override fun getAnswers(): QuestionHostFragment = viewModel
    /**
     * A PublishSubject replays nothing, so signals sent before the subscription in onViewCreated
     * are lost; the onNext at the end of that method makes up for this.
     */
    private val heightSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * The height is applied as the question view's maximum height, and tap-to-expand is switched
     * on or off as the caller asks.
     */
    override fun setupQuestionText(height: Int, enableTapToExpandContract: Boolean) {
        bindingQuestion.expandableText.apply {
            applyMaxHeight(height)
            this.enableTapToExpandContract = enableTapToExpandContract
        }
    }

    override fun getSubmitButton(): QuestionSubmitButton = bindingSubmit.submitButton
    /**
     * This is the full content height of the answers view; a throwable or a null height gives 0.
     */
    override fun answersScrollRange() = try {
        binding.containerExpandable.contentHeight
    } catch (e: Throwable) {
        null
    } ?: 0

    /**
     * Starts from the submit container's top y, truncated to Int, and subtracts the root padding
     * and the margins and padding of both HTML views. Layout params that are not margin params
     * count as 0. Example: y 1000, root padding 16+16, question margins 8+8 and padding 4+4,
     * answers padding 10+10 gives 1000-32-16-8-20 = 924.
     */
    override fun availableAnswersHeight() = try {
        bindingSubmit.container.y
            .toInt()
            .minus(binding.root.paddingTop)
            .minus(binding.root.paddingBottom)
            .minus(bindingQuestion.expandableText.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.topMargin ?: 0)
            .minus(bindingQuestion.expandableText.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.bottomMargin ?: 0)
            .minus(bindingQuestion.expandableText.let { it.paddingTop + it.paddingBottom })
            .minus(binding.containerExpandable.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.topMargin ?: 0)
            .minus(binding.containerExpandable.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.bottomMargin ?: 0)
            .minus(binding.containerExpandable.let { it.paddingTop + it.paddingBottom })
    } catch (e: Throwable) {
        null
    } ?: 0

    /**
     * The question view's content height, or 0 if reading it throws.
     */
    override fun questionTextHeight(): Int = try {
        bindingQuestion.expandableText.contentHeight
    } catch (e: Throwable) {
        null
    } ?: 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the state, the question or its text is null, the view gets an empty string.
        bindingQuestion.htmlView.html = ((viewModel.state?.question as Question?)?.text?.let { CoreUtils.base64Decode(it) } ?: "")
        // Height callbacks hold the fragment weakly
        val reference = WeakReference(this)
        // Both views feed the same subject, so either one changing height refreshes the submit
        // state.
        bindingQuestion.htmlView.onHeightChanged = { reference.get()?.heightSubject?.onNext(Unit) }
        binding.htmlView.onHeightChanged = { reference.get()?.heightSubject?.onNext(Unit) }
        val viewModel = viewModel
        // Each height signal is moved onto the main-thread scheduler before refreshSubmitState
        // runs; the subscription lives in compositeDisposable.
        compositeDisposable += heightSubject
            .toRxStream()
            .observeOn((viewModel.schedulers as DefaultSchedulerProvider).getMainThread())
            .observeElement("")
            .subscribe {
                refreshSubmitState()
            }
        // The answers page: the view model builds the answers' HTML (DispatchHolder 2), which the page is put up with (DispatchFunction 4).
        compositeDisposable += Observable.just(Unit).map(DispatchHolder(2, viewModel)).observeElement("").subscribe(DispatchFunction(4, this))
        // Sent after subscribing, so the submit state is computed once even if no height change
        // ever arrives.
        heightSubject.onNext(Unit)
    }
}

// The question and answers text views under the names the page reads.
private val ExpandableHtmlViewBinding.expandableText get() = htmlView
/**
 * Both names resolve to the binding's htmlView.
 */
private val ExpandableHtmlLayoutBinding.containerExpandable get() = htmlView
