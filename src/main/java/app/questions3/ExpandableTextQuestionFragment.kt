/*
 * Shows a question whose HTML text can expand, above a list of child Likert questions and a submit
 * button. Three view bindings cover the text, the list and the button, while a lazily built
 * LikertGroupAdapter renders the children. populateQuestions fills the adapter, picks its
 * orientation and sets the decoded text; observeViewModel merges answer refreshes, adapter taps
 * and the view model's relay into one handler. The measurement methods feed the base class and
 * return 0 whenever reading the views throws.
 */
package app.questions3

import app.binding.ConstraintRecyclerBinding
import app.binding.ExpandableHtmlViewBinding
import app.binding.SubmitButtonBinding
import app.binding.viewBinding
import app.unit2.WeakActionTask
import app.question.ui.BaseQuestionFragment
import app.question.ui.QuestionHostFragment
import app.realm.DispatchFunction
import app.screens.ScreenFactory
import app.profile.ProfileLayoutListener
import app.device.DeviceUtils.getVerticalSpacing
import app.util2.CoreUtils
import com.ixnolor.android.core.domain.entities.unit.Question
import instabug.util.InstabugHelpers
import io.reactivex.rxjava3.core.Observable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.core.view.marginBottom
import androidx.core.view.marginTop
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnolor.android.application.R
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference

class LikertScaleQuestionFragment : BaseQuestionFragment(R.layout.fragment_question_expandable_text) {

  private val viewModel by viewModel<LikertScaleViewModel>()

  /**
   * Each delegate casts its binder's result, so a binder returning another binding type throws
   * ClassCastException when the binding is built.
   */
  private val bindingQuestionDelegate =
    viewBinding { ExpandableTextBinder.BINDING.invoke(it) as ExpandableHtmlViewBinding }
  private val bindingQuestion by bindingQuestionDelegate

  private val bindingLikertDelegate =
    viewBinding { LikertScaleBinder.BINDING.invoke(it) as ConstraintRecyclerBinding }
  private val binding by bindingLikertDelegate

  private val bindingSubmitDelegate =
    viewBinding { SubmitButtonBinder.BINDING.invoke(it) as SubmitButtonBinding }
  private val bindingSubmit by bindingSubmitDelegate

  @JvmField
  val answerAdapterDelegate =
    lazy { ScreenFactory(9, this).invoke() as LikertGroupAdapter }
  private val answerAdapter by answerAdapterDelegate

  /**
   * A PublishSubject replays nothing, so observeViewModel emits into it only after subscribing.
   */
  private val answersSubject = PublishSubject.create<Unit>()

  override fun getAnswers(): QuestionHostFragment = viewModel

  override fun getSubmitButton(): QuestionSubmitButton = bindingSubmit.submitButton

  override fun answersScrollRange(): Int {
    return try {
      binding.recyclerQuestions.computeVerticalScrollRange()
    } catch (t: Throwable) {
      0
    }
  }

  override fun availableAnswersHeight(): Int {
    return try {
      // Example: container y 1200 minus spacings 16, 24 and 8 gives 1152; recyclerView here is the
      // same view that recyclerQuestions reads.
      bindingSubmit.container.y.toInt() - getVerticalSpacing(binding.rootLayout) -
        getVerticalSpacing(bindingQuestion.htmlView) - getVerticalSpacing(binding.recyclerView)
    } catch (t: Throwable) {
      0
    }
  }

  override fun questionTextHeight(): Int {
    return try {
      val contentHeight = bindingQuestion.htmlView.contentHeight
      // Adds the answer list's margins, not the html view's: content 300 with margins 12 and 12
      // gives 324.
      contentHeight + binding.recyclerQuestions.marginTop + binding.recyclerQuestions.marginBottom
    } catch (t: Throwable) {
      0
    }
  }

  override fun setupQuestionText(selectedIndex: Int, enableTapToExpandContract: Boolean) {
    bindingQuestion.htmlView.applyMaxHeight(selectedIndex)
    bindingQuestion.htmlView.setEnableTapToExpandContract(enableTapToExpandContract)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val vto = view.viewTreeObserver
    // Adding a listener to an observer that is no longer alive throws IllegalStateException, hence
    // the check.
    if (vto.isAlive) {
      vto.addOnGlobalLayoutListener(ProfileLayoutListener(this, 1, view))
    }
  }

  fun observeViewModel() {
    // The stored answers give the first selection; each tap (group, answer) stores the new
    // answers, and every change recomputes the selected index of each group.
    val refreshes: Observable<Any> = answersSubject.map { unit: Unit -> LikertScaleLambda(viewModel, 0).invoke(unit) as Any }
    // doOnNext finishes on each item before map handles that same item.
    val selections: Observable<Any> = (answerAdapter.resultStream as Observable<Any>)
      .doOnNext { LikertScaleLambda(viewModel, 1).invoke(it) }
      .map { LikertScaleLambda(viewModel, 2).invoke(it) as Any }
    // The subscription lives in compositeDisposable; calling this method twice adds a second one,
    // so each emission would reach the handler twice.
    compositeDisposable.add(
      Observable.merge(refreshes, selections, viewModel.answersRelay as Observable<Any>)
        .subscribe { DispatchFunction(13, this).invoke(it) }
    )

    answersSubject.onNext(Unit)
  }

  fun populateQuestions() {
    val questions = (viewModel.state?.question as Question?)?.childQuestions.orEmpty()

    binding.recyclerQuestions.layoutManager = LinearLayoutManager(context)
    binding.recyclerQuestions.adapter = answerAdapter

    // Only the first child question's answers are measured, so orientation and widths follow from
    // that child alone.
    val answers = questions.firstOrNull()?.answers?.answerList.orEmpty()

    val spacing = context?.resources?.getDimension(R.dimen.questionLikertCellSpacing)?.toInt() ?: 0
    val answerTheme = ContextThemeWrapper(binding.root.context, R.style.AppTheme_QuestionLikertScaleAnswer)
    // Example: answer widths 80, 120 and 100 with spacing 16 give 136.
    val widestAnswer = (answers.maxOfOrNull { InstabugHelpers.measureTextWidth(answerTheme, it.value) } ?: 0) + spacing

    // Answers go side by side only when all of them fit in the list's width.
    answerAdapter.orientation = when {
      answers.isEmpty() || widestAnswer <= 0 -> LinearLayoutManager.VERTICAL
      (answers.size * widestAnswer <= binding.recyclerQuestions.measuredWidth) -> LinearLayoutManager.HORIZONTAL

      else -> LinearLayoutManager.VERTICAL
    }
    // columnCount receives a width, the widest answer plus spacing, not a count of columns.
    answerAdapter.columnCount = widestAnswer
    answerAdapter.items.clear()
    answerAdapter.items.addAll(questions)
    // One -1 per child, marking none selected, sized to match the new items before the adapter is
    // told to redraw.
    answerAdapter.selectedIndices = Array(questions.size) { -1 }
    answerAdapter.notifyDataSetChanged()

    // A null question or text becomes an empty string; otherwise the text is base64-decoded.
    bindingQuestion.htmlView.html = ((viewModel.state?.question as Question?)?.text?.let { CoreUtils.base64Decode(it) }.orEmpty())

    // The fragment reaches the task wrapped in a WeakReference, so the lambda stored on the html
    // view refers to it only through that reference.
    val heightTask = WeakActionTask(WeakReference(this), 19)
    bindingQuestion.htmlView.onHeightChanged = { heightTask.invoke() }
  }
}

// The answers list under the name this screen reads, for the binding field that holds it.
private val ConstraintRecyclerBinding.recyclerQuestions get() = recyclerView

// The html view's tap-to-expand flag under the name this page sets it by.
private fun com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView.setEnableTapToExpandContract(enabled: Boolean) {
  enableTapToExpandContract = enabled
}
