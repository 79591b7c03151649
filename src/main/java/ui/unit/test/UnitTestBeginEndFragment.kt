/*
 * Shows the begin/end page of a test or survey unit. updateUi hides every view, then sets the top
 * image, messages, score, description and feedback buttons, and the password and snapshot groups
 * from the unit's completion status and settings; initialize and updateRetry then set up the host
 * bottom bar's action button. onViewCreated wires Rx streams into compositeDisposable: start and
 * password validation, submits from inputSubject or the IME Go key, the answers button, error
 * events, and camera permission and capture. State that must survive a pause lives in
 * viewModel.state, while the fragment fields are rebuilt once per display, guarded by uiReady.
 */
package ui.unit.test

import analytics.Analytics
import android.Manifest.permission.CAMERA
import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.unit2.WeakClickListener
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentUnitTestBeginEndBinding
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel
import com.ixnolor.android.core.application.util.Camera
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus.completed
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus.failed
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus.incomplete
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus.not_attempted
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus.pending
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus.unknown
import com.ixnolor.android.core.domain.entities.unit.UnitType
import common.PermissionChecker
import app.ui.core.SheetDialogState
import extensions.showDefaultSheet
import app.torbelio.setHtmlText
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import org.koin.android.ext.android.inject
import rxutil.mapSafely
import rxutil.withDefault
import services.SheetProvider
import streams.just
import streams.merge
import streams.toUnit
import io.reactivex.rxjava3.subjects.PublishSubject
import app.rx3.RxStream
import textutil.toEditable
import unit.support.UnitErrorEvent
import unit.support.UnitUtils.getAnswerSets
import unit.support.UnitUtils.getAttemptLimits
import unit.support.UnitUtils.getQuestions
import unit.support.UnitUtils.getUnitType
import unit.support.UnitUtils.hasRandomQuestion
import unit.support.UnitUtils.isUnitEmpty
import unit.support.UnitUtils.isAttemptAllowed
import viewbinding.viewBinding
import app.sheet.TextSheetView
import java.lang.ref.WeakReference

/**
 * Test / Survey - End page.
 *
 */
class UnitTestBeginEndFragment : BaseUnitFragment(R.layout.fragment_unit_test_begin_end) {
  val binding by viewBinding(FragmentUnitTestBeginEndBinding::bind)
  /**
   * Built once on first use and cast to UnitTestBeginEndViewModel; getViewModel returns this same
   * instance, so every viewModel read in this class sees one object.
   */
  private val viewModelProvider by lazy { ServiceProvider(this, 5).invoke() as UnitTestBeginEndViewModel }
  private val permissionChecker get() = viewModel.cameraAttachmentHelper.androidUtil as PermissionChecker
  private val sheetProvider by inject<SheetProvider>()
  private val analytics by inject<Analytics>()
  /**
   * Each emission counts as a submit: onViewCreated merges it with IME Go actions, turns loading
   * on, and triggers the view model's resultStream.
   */
  @JvmField val inputSubject: PublishSubject<Unit> = PublishSubject.create()
  /**
   * Holds the unit's completion or not-passed message, chosen in updateUi by status. The feedback
   * button shows only when it is non-empty, and showAnswersSheet displays it.
   */
  private var password: String = ""
  /**
   * The unit description, read on first access and kept for the fragment's life, so a later change
   * to the unit's description is not picked up.
   */
  private val passwordSource by lazy { viewModel.unit?.description.orEmpty() }
  /**
   * Both sheet fields are kept so onBackPressed can dismiss them and onPause can save their state
   * into viewModel.state.
   */
  private var feedbackSheet: DefaultSheetView? = null
  private var answersSheet: DefaultSheetView? = null
  /**
   * Makes updateUi run once per display. It is cleared by onViewCreated, suspendUnit and the retry
   * button.
   */
  private var uiReady = false
  /**
   * Set by updateScore and read by showScore. The default is true when the unit has no settings.
   */
  private var showScore = false
  private var scorePercent: Float = 0f
  /**
   * Set true by updateMessage or by the attempt-allowed check in updateUi. Only while it is true
   * does updateUi fill the info text and recompute passwordRequired and cameraAllowed.
   */
  private var showDescription = false
  /**
   * When showDescription is false, these two flags keep the values from the last updateUi run that
   * computed them.
   */
  private var cameraAllowed: Boolean = false
  private var passwordRequired: Boolean = false
  /**
   * Ends true only when a question has answers, the unit is finished and one of the settings
   * checked in updateUi allows answers; it drives the answers button.
   */
  private var hasDescription: Boolean = false

  /**
   * @see BaseUnitFragment.onBackPressed
   */
  override fun onBackPressed(): Boolean {
    // Each back press closes at most one sheet, feedbackSheet first, and returns false. super is
    // reached only when no sheet is open.
    feedbackSheet?.let {
      it.dismiss()
      feedbackSheet = null
      return false
    }

    answersSheet?.let {
      it.dismiss()
      answersSheet = null
      return false
    }

    return super.onBackPressed()
  }

  /**
   * @see BaseUnitFragment.displayUnit
   */
  override fun displayUnit() {
    super.displayUnit()
    // updateUi does nothing if the page was already built, so repeated display calls are cheap.
    updateUi()
    startUnitTimer()
  }

  /**
   * @see BaseUnitFragment.suspendUnit
   */
  override fun suspendUnit() {
    super.suspendUnit()
    // Resets the score view so the next display starts from 0% and animates up.
    binding.percentText.text = "0%"
    binding.progressBar.setProgress(0, false)
    // Dropping the captured attachment keeps the action button disabled on camera pages until a
    // new snapshot is taken.
    viewModel.cameraAttachmentHelper.attachmentInfo = null

    viewModel.state.apply {
      password = ""
      hasPressedRetry = false
      // shouldAnimate is set back to true so the next score display animates; onResume clears it.
      shouldAnimate = true
    }

    // Clearing uiReady lets the next displayUnit rebuild the whole page.
    uiReady = false
    hideViews()
  }

  override fun getViewModel(): UnitTestBeginEndViewModel = viewModelProvider

  /** The host's bottom bar while it shows this unit. */
  private val myView get() = unitView

  /**
   * Passes this fragment along with the view to the shared setHtmlText extension.
   */
  private fun setHtmlText(view: TextView, html: String) = view.setHtmlText(this, html)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A new view must be filled again, even if an earlier view had been built.
    uiReady = false

    // Links the view model to the unit page that hosts this page, which startTest marks as
    // loading while the test opens.
    (parentFragment as? app.unit2.UnitContainerFragment)?.let {
      // The container view model is held only through a weak reference, so this view model does
      // not keep the container page alive.
      viewModel.parentReference = holders.WeakHolder(java.lang.ref.WeakReference(it.containerViewModel))
    }

    // The snapshot button, the preview image and the permission button all go through
    // requestCameraPermission. That method asks for the permission or, if it is already granted,
    // starts a capture.
    binding.buttonSnapshot.setOnClickListener {
      requestCameraPermission()
    }

    binding.imageSnapshotPreview.setOnClickListener {
      requestCameraPermission()
    }

    binding.buttonCameraPermission.setOnClickListener {
      requestCameraPermission()
    }

    // Builds the page before the streams below are subscribed, so their callbacks find the views
    // already set.
    updateUi()

    // Each text change first enables or disables the action button through updatePasswordState,
    // then goes on to password validation.
    val passwordChanges = binding.passwordInput.textChanges()
      .doOnNext { updatePasswordState(it.toString()) }
      .withDefault("")
    // Only the Go IME action counts as a submit; other editor actions are ignored.
    val imeActions = intArrayOf(EditorInfo.IME_ACTION_GO)
    // Loading is turned on for every submit before the result stream runs; errorEvents turns it
    // off again.
    val submitEvents = merge(
      inputSubject.mapSafely { Unit },
      binding.passwordInput.editorActions { it in imeActions }.map(toUnit).mapSafely { Unit }
    ).doOnNext { setLoading(true) }
    val answersClicks = binding.buttonAnswers.clicks().mapSafely { Unit }

    // The view model is read once here, so all streams below use the same instance.
    val unitViewModel = viewModel
    // make the host's bottom bar visible again
    unitView?.hidden = false
    // start() is subscribed once via the single just(Unit) event; validatePassword runs for each
    // password change. Each result re-applies the saved password text to the action button.
    val startEvents = merge(
      just(Unit).switchMap { unitViewModel.start() },
      passwordChanges.flatMap { unitViewModel.validatePassword(it) }
    )
    // Submits trigger the view model's resultStream; the subscription below exists only for its
    // side effects.
    val attemptEvents = unitViewModel.resultStream.bindTrigger(RxStream(submitEvents))
      .mapSafely { it }
    // switchMap drops an unfinished showAnswers stream when the button is clicked again.
    val answersEvents = answersClicks.switchMap { unitViewModel.showAnswers() }
    val errorEvents = unitViewModel.events.withDefault(UnitErrorEvent(null))

    startEvents.subscribe { updatePasswordState(viewModel.state.password) }.addTo(compositeDisposable)
    attemptEvents.subscribe().addTo(compositeDisposable)
    answersEvents.subscribe().addTo(compositeDisposable)
    // Any error event ends the loading state, which re-enables the input and action button on
    // password pages.
    errorEvents.subscribe { setLoading(false) }.addTo(compositeDisposable)

    // A change in camera permission re-evaluates which camera group, permission prompt or
    // snapshot, is shown.
    viewModel.cameraAttachmentHelper.cameraPermissionState
      .subscribe { updateCameraGroup() }
      .addTo(compositeDisposable)

    // After a capture, updateSnapshot shows the preview, then updateRetry sets the action button
    // from whether an attachment now exists.
    viewModel.cameraAttachmentHelper.captureOutput
      .subscribe {
        updateSnapshot()
        updateRetry()
      }
      .addTo(compositeDisposable)
  }

  /**
   * Without the camera permission, it is requested through the helper's cameraPermissionEvent.
   * With it, a front-camera capture starts under the testevidence category.
   */
  private fun requestCameraPermission() {
    if (!permissionChecker.isPermissionGranted(CAMERA)) {
      val cameraHelper = viewModel.cameraAttachmentHelper
      (cameraHelper.androidUtil as PermissionChecker).requestPermission(CAMERA, cameraHelper.cameraPermissionEvent)
    } else {
      // start capture if already granted
      viewModel.cameraAttachmentHelper
        .startCapture(Camera.FRONT, AttachmentCategory.testevidence)
    }
  }

  private fun setLoading(value: Boolean) {
    // Only password pages show a loading state, so calls from onPause or error events change
    // nothing elsewhere.
    if (!passwordRequired) {
      return
    }

    binding.passwordInput.clearFocus()

    if (value) {
      myView?.actionButton?.isEnabled = false
      binding.passwordInput.isEnabled = false
      // The indicator animates only when the loaded drawable is an AnimationDrawable; without a
      // context, the old image stays.
      context?.let { c ->
        val drawable = AppCompatResources.getDrawable(c, R.drawable.ic_loading)
        binding.loadingIndicator.setImageDrawable(drawable)
        (drawable as? AnimationDrawable)?.start()
      }
      binding.loadingIndicator.animate()
      binding.loadingIndicator.visibility = VISIBLE
    } else {
      // Turning loading off re-enables the action button whatever the text is; a later
      // updatePasswordState call may disable it again.
      myView?.actionButton?.isEnabled = true
      binding.passwordInput.isEnabled = true
      binding.loadingIndicator.visibility = GONE
    }
  }

  override fun onResume() {
    super.onResume()

    // At most one sheet is restored, and the description sheet wins. The saved state is cleared so
    // the same sheet is not reopened on the next resume.
    if (viewModel.state.descriptionSheet?.isActive() == true) {
      showFeedbackSheet(viewModel.state.descriptionSheet)
      viewModel.state.descriptionSheet = null
    } else if (viewModel.state.feedbackSheet?.isActive() == true) {
      showAnswersSheet(viewModel.state.feedbackSheet)
      viewModel.state.feedbackSheet = null
    }

    // From the first resume on, score shows no longer animate, until suspendUnit sets the flag
    // back.
    viewModel.state.shouldAnimate = false
    startUnitTimer()
  }

  override fun onPause() {
    super.onPause()
    setLoading(false)
    // Saves the open sheets' state, or null when a sheet is closed, for onResume to restore.
    viewModel.state.descriptionSheet = feedbackSheet?.getCurrentState()
    viewModel.state.feedbackSheet = answersSheet?.getCurrentState()
  }

  @SuppressLint("SetTextI18n")
  private fun updateUi() {
    // The null-view check covers calls from displayUnit before onViewCreated; that call then
    // rebuilds the page.
    if (uiReady || view == null) {
      return
    }

    // Every optional view starts hidden; the steps below turn on only what applies.
    hideViews()
    updateSnapshot()
    binding.passwordInput.text = "".toEditable()

    // Without a unit the method returns with uiReady still false, so the next call tries again.
    val currentUnit = viewModel.unit ?: return

    // A null status is treated as unknown and falls into the attempt branch.
    when (currentUnit.status ?: unknown) {
      completed -> {
        binding.imageTop.setImageResource(R.drawable.il_completed)
        password = viewModel.unit?.options?.completionMessage ?: ""
        updateScore()
        updateMessage()
      }
      failed -> {
        binding.imageTop.setImageResource(R.drawable.il_failed)
        password = viewModel.unit?.options?.notPassedMessage ?: ""
        updateScore()
        updateMessage()
      }
      incomplete, pending, unknown, not_attempted -> {
        binding.imageTop.setImageResource(R.drawable.il_attempt_current)
        // A null unit gives false here.
        showDescription = viewModel.unit?.let { isAttemptAllowed(it) } ?: false
        updateMessage()
      }
    }

    viewModel.unit?.let { u ->
      binding.textTitle.text = u.name.orEmpty()
      binding.textTitle.visibility = VISIBLE

      // For example, with no password, 10 questions and attemptLimit 3, the text is the
      // total-questions line, a newline, then the attempts-allowed line. With a password and
      // attemptLimit 0, the text is empty, so showText hides textInfo.
      if (showDescription) {
        val isPasswordProtected = viewModel.unit?.settings?.isPasswordProtected ?: false
        val numberOfQuestions = viewModel.unit?.let { getQuestions(it) }?.size ?: 0
        val unitForEmptyCheck = viewModel.unit
        val infoText = if (unitForEmptyCheck != null
          && isUnitEmpty(unitForEmptyCheck)
          && numberOfQuestions == 0
          && !isPasswordProtected
          && viewModel.unit?.let { getUnitType(it) } != UnitType.survey
          && viewModel.unit?.let { getUnitType(it) } != UnitType.test) {
          getString(R.string.error_unit_test_empty)
        } else {
          if (viewModel.unit?.let { hasRandomQuestion(it) } == true
            && viewModel.unit?.isFreeToView != true) {
            getString(R.string.unit_test_info_random)
          } else {
            var text = if (!isPasswordProtected) {
              String.format(getString(R.string.unit_test_total_questions),
                if (numberOfQuestions < 1) 0 else numberOfQuestions
              )
            } else {
              ""
            }

            val attemptLimit = viewModel.unit?.attemptLimit

            if (attemptLimit != null && attemptLimit > 0) {
              if (text.isNotEmpty()) {
                text += "\n"
              }

              text += String.format(getString(R.string.unit_test_attemps_allowed), attemptLimit)
            }

            text
          }
        }

        showText(infoText)

        // This needs both a non-empty password and required == true; a null settings object gives
        // false.
        val passwordProtected = u.settings?.let {
          !it.password.isNullOrEmpty() && u.required == true
        } ?: false

        // The Elvis operator binds tighter than ||, so either the settings flag or
        // passwordProtected is enough.
        passwordRequired =
          u.settings?.isPasswordProtected ?: false || passwordProtected
        cameraAllowed = u.settings?.isCameraAllowed ?: false
      }

      val isUnitFinished = u.status == completed || u.status == failed
      // Description button: shown for unfinished units with a non-empty description.
      val hasDescriptionText = passwordSource.isNotEmpty() && isUnitFinished == false
      binding.buttonDescription.visibility = if (hasDescriptionText) VISIBLE else GONE
      binding.buttonDescription.setOnClickListener { showFeedbackSheet(null) }

      // Feedback button: shown when the status branch above stored a non-empty message.
      binding.buttonFeedback.visibility = if (password.isNotEmpty()) VISIBLE else GONE
      binding.buttonFeedback.setOnClickListener { showAnswersSheet(null) }

      hasDescription = u.questions.orEmpty().any { it.getAnswerSet()?.answerList?.isNotEmpty() == true }

      // The answers button needs a question with answers and a finished unit. It also needs one of
      // the following: locked, given or correct answers shown, or a survey whose maxRetries is exactly 1.
      if (hasDescription && isUnitFinished) {
        // && binds tighter than ||, so the maxRetries == 1 check applies only to surveys.
        val settings = u.settings

        hasDescription = settings?.isLocked == true
          || settings?.showResults == true
          || settings?.showCorrectAnswers == true
          || getUnitType(u) == UnitType.survey && settings?.maxRetries == 1
      } else {
        hasDescription = false
      }

      binding.buttonAnswers.visibility = if (hasDescription) VISIBLE else GONE
      // Retry shows only for a finished unit that allows another attempt and whose retry has not
      // been pressed.
      binding.buttonRetry.visibility =
        if (isPasswordLocked()) VISIBLE else GONE
      // hasPressedRetry makes isPasswordLocked false, so the rebuild shows the attempt views.
      // initialize then sets the bar up for a new attempt.
      binding.buttonRetry.setOnClickListener {
        viewModel.state.hasPressedRetry = true
        uiReady = false
        updateUi()
        initialize()
      }

      // While locked, the password and camera groups stay hidden from hideViews.
      if (!isPasswordLocked()) {
        binding.groupPassword.visibility = if (passwordRequired) VISIBLE else GONE
        updateCameraGroup()
      }
    }

    binding.imageTop.visibility = VISIBLE
    // Set at the end, so any early return above leaves the page to be rebuilt.
    uiReady = true
  }

  /**
   * For a completed unit the bar shows its default action; for a failed one the toolbar, action
   * button and right button are hidden; other statuses leave the bar as it is. If attempts are
   * allowed and the unit is not locked, the bar is shown and wired to this fragment.
   */
  override fun initialize() {
    viewModel.unit?.let { u ->
      myView?.let { myView ->

        when {
          u.status == completed -> myView.showDefaultAction()
          u.status == failed -> {
            myView.hideMultipleOptionsToolbar()
            myView.actionButton.visibility = GONE
            myView.showRightButton(false)
          }
        }

        if (isAttemptAllowed(u)) {
          if (!isPasswordLocked()) {
            myView.hidden = false
            myView.showMessageResource(R.string.message_button_help)
            myView.actionButton.setOnClickListener(WeakClickListener(WeakReference(this), 1))
          }

          updateRetry()
        }
      }
    }

    // Re-applies the saved password text so the action button reflects it after setup.
    updatePasswordState(viewModel.state.password)
  }

  fun updatePasswordState(text: String) {
    // This only acts on a displayed, unlocked password page. For example, empty text disables the
    // action button and any text enables it.
    if (!isDisplayed() || !passwordRequired || isPasswordLocked()) {
      return
    }

    myView?.let { bar ->
      bar.showMessageResource(R.string.message_button_help)
      binding.loadingIndicator.visibility = GONE
      bar.actionButton.isEnabled = text.isNotEmpty()
    }
  }

  /**
   * Sets up the action button for starting a new attempt.
   */
  private fun updateRetry() {
    val u = viewModel.unit ?: return
    val bar = myView ?: return

    // A unit with no password, no camera, no random question and at least one question leaves the
    // bar untouched here.
    if (!passwordRequired
      && !cameraAllowed
      && !hasRandomQuestion(u)
      && !getQuestions(u).isNullOrEmpty()) {
      return
    }

    if (isPasswordLocked()) {
      return
    }

    bar.apply {
      hidden = false
      showMessageResource(R.string.message_button_help)
      actionButton.setOnClickListener(WeakClickListener(WeakReference(this@UnitTestBeginEndFragment), 1))

      // On camera pages the action button stays disabled until a snapshot attachment exists.
      val isCameraLocked = cameraAllowed
        && viewModel.cameraAttachmentHelper.attachmentInfo == null

      actionButton.isEnabled = !isCameraLocked
    }
  }

  private fun showText(text: String) {
    // Empty text hides the view, so callers can pass an empty string to clear it.
    setHtmlText(binding.textInfo, text)
    binding.textInfo.visibility = if (text.isNotEmpty()) VISIBLE else GONE
  }

  private fun updateMessage() {
    val u = viewModel.unit ?: return
    val limits = getAttemptLimits(u)
    // first tells whether retries remain, and second holds the attempt limit used in the message.
    val canRetry = limits.first as Boolean
    val limit = limits.second as Int
    var message = ""

    // If retries are out, no bottom message is set but the description is shown. If an attempt is
    // still allowed, the current-attempt message is shown instead.
    if (!canRetry) {
      showDescription = true
    } else if (!isAttemptAllowed(u)) {
      message = getString(R.string.unit_end_unit_message_current)
    } else {
      showDescription = true

      // For example, limit 3 on a completed unit uses the plural pass string with 3, and limit 1
      // on a failed unit uses the singular fail string. A limit of 0 sets no message, so
      // textBottom stays hidden.
      if (limit > 0) {
        message = when {
          limit != 1 -> {
            when (u.status) {
              completed -> String.format(getString(R.string.unit_end_unit_message_pass), limit)
              else -> String.format(getString(R.string.unit_end_unit_message_fail), limit)
            }
          }
          else -> {
            when (u.status) {
              completed -> String.format(getString(R.string.unit_end_unit_message_pass_singular), limit)
              else -> String.format(getString(R.string.unit_end_unit_message_fail_singular), limit)
            }
          }
        }
      }
    }

    if (message.isNotEmpty()) {
      setHtmlText(binding.textBottom, message)
      binding.textBottom.visibility = VISIBLE
    }
  }

  private fun updateScore() {
    val u = viewModel.unit ?: return

    // Surveys show only a view-at-least-once text, with the description when there is one, and
    // never a score.
    if (getUnitType(u) == UnitType.survey) {
      val description = u.description.orEmpty()
      val messageTemplate = if (description.isNotEmpty()) getString(R.string.end_unit_view_at_least_once_ques_described__)
      else getString(R.string.end_unit_view_at_least_once)

      showText(
        if (description.isNotEmpty()) {
          String.format(messageTemplate, description)
        } else {
          messageTemplate
        }
      )
      return
    }

    showScore = u.settings?.isShowScore ?: true
    scorePercent = u.scorePercent ?: 0f

    val description = u.description

    if (description != null && description.isNotEmpty()) {
      val isRetryAllowed = u.settings?.isRetryAllowed ?: false
      // This is true only when attemptLimit is above 0 and the number of answer sets equals the
      // number of questions; a null question list counts as 0.
      val allAnswered = (u.attemptLimit ?: 0) > 0
        && getAnswerSets(u).size == (getQuestions(u)?.size ?: 0)

      // A failed unit that allows retake and was not fully answered hides the score. Its text is
      // set once calculateTestScore emits, and an empty stream sets nothing.
      if (u.status == failed && isRetryAllowed && !allAnswered) {
        showScore = false

        val unitViewModel = viewModel
        val results = unitViewModel.unit?.let {
          unitViewModel.useCase.calculateTestScore(it, getAnswerSets(it))
        } ?: Observable.empty<Any>()

        results
          .map {
            val messageTemplate = if (u.status == completed) {
              getString(R.string.end_unit_view_at_least_once_ques_described__)
            } else {
              getString(R.string.end_unit_view_again_ques_described__)
            }

            String.format(messageTemplate, description)
          }
          .withDefault("")
          .subscribe { message ->
            showText(message)
            showScore(viewModel.state.shouldAnimate)
          }
          .addTo(compositeDisposable)
        return
      }

      val messageTemplate = if (u.status == completed) {
        getString(R.string.end_unit_view_at_least_once_ques_described__)
      } else {
        getString(R.string.end_unit_view_again_ques_described__)
      }

      showText(String.format(messageTemplate, description))
      showScore(shouldAnimate = viewModel.state.shouldAnimate)
    } else {
      // With no description, the score shows without animation; its group still follows showScore.
      showScore(false)
    }
  }

  private fun showScore(shouldAnimate: Boolean) {
    binding.groupScore.visibility = if (showScore) VISIBLE else GONE
    // The percentage is truncated, not rounded: 87.9 shows as "87%".
    binding.percentText.text = String.format("%d%%", scorePercent.toInt())

    // The progress bar moves only while the view model is in the DISPLAYED state; otherwise only
    // the text is set.
    if (viewModel.lifeCycleEvent == BaseUnitViewModel.LifeCycleEvent.DISPLAYED) {
      binding.progressBar.setProgress(scorePercent.toInt(), shouldAnimate)
      binding.progressBar.blendProgressColor(
        ContextCompat.getColor(binding.progressBar.context, R.color.bg_completed_bureau),
        ContextCompat.getColor(binding.progressBar.context, R.color.bg_completed),
      )
    }
  }

  private fun showFeedbackSheet(state: SheetDialogState?) {
    context?.let {
      val title = getString(R.string.base_description_title)
      // The sheet shows the unit description; passing a saved state reopens it as it was. Without
      // a context, no sheet is created and the field keeps its old value.
      feedbackSheet = sheetProvider.showDefaultSheet(TextSheetView(passwordSource, it, null, false, 24),
        { TextView(it).apply { text = title } }, state = state)
    }
  }

  private fun showAnswersSheet(state: SheetDialogState?) {
    context?.let {
      val title = getString(R.string.base_feedback_from_instructors)
      // The sheet shows the completion or not-passed message held in password.
      answersSheet = sheetProvider.showDefaultSheet(TextSheetView(password, it, null, false, 24),
        { TextView(it).apply { text = title } }, state = state)
    }
  }

  /**
   * True when the unit is finished and a new attempt is allowed, unless retry was already pressed.
   */
  private fun isPasswordLocked(): Boolean {
    // hasPressedRetry lives in viewModel.state, so a pressed retry survives a pause and is reset
    // only by suspendUnit.
    if (viewModel.state.hasPressedRetry) {
      return false
    }

    val u = viewModel.unit ?: return false
    val isUnitFinished = u.status == completed || u.status == failed

    return isAttemptAllowed(u) && isUnitFinished
  }

  private fun updateCameraGroup() {
    // The snapshot group is hidden on password pages, on locked pages and when camera is off.
    if (!cameraAllowed || (passwordRequired || isPasswordLocked())) {
      binding.groupSnapshot.visibility = GONE
      return
    }

    // When the rationale may be shown, the snapshot group appears instead of the permission
    // prompt; tapping it requests the permission again.
    val canAccessCamera = permissionChecker.isPermissionGranted(CAMERA)
      || permissionChecker.shouldShowPermissionRationale(CAMERA)

    binding.groupCameraPermission.visibility = if (canAccessCamera) GONE else VISIBLE
    binding.groupSnapshot.visibility = if (canAccessCamera) VISIBLE else GONE
    updateSnapshot()
  }

  private fun updateSnapshot() {
    val shouldShowSnapshot = viewModel.cameraAttachmentHelper.attachmentInfo != null

    binding.imageSnapshotCheck.visibility = if (shouldShowSnapshot) VISIBLE else GONE
    binding.imageSnapshotPreview.visibility = if (shouldShowSnapshot) VISIBLE else GONE

    myView?.apply {
      // The action button is enabled exactly when an attachment exists; callers such as
      // updatePasswordState and updateRetry may then override this.
      actionButton.isEnabled = shouldShowSnapshot
    }

    // Clearing the URI first makes ImageView reload the image when the capture is written to the
    // same URI again.
    binding.imageSnapshotPreview.setImageURI(null)
    binding.imageSnapshotPreview.setImageURI(viewModel.cameraAttachmentHelper.captureUri)
  }

  private fun hideViews() {
    // Each of the 11 views that updateUi may show is hidden here, so a rebuild starts from a blank
    // page.
    binding.imageTop.visibility = GONE
    binding.textInfo.visibility = GONE
    binding.textTitle.visibility = GONE
    binding.textBottom.visibility = GONE
    binding.groupScore.visibility = GONE
    binding.groupSnapshot.visibility = GONE
    binding.groupPassword.visibility = GONE
    binding.buttonDescription.visibility = GONE
    binding.buttonRetry.visibility = GONE
    binding.buttonFeedback.visibility = GONE
    binding.buttonAnswers.visibility = GONE
  }

  companion object
  {
    /** The companion itself, under the name the Java lambdas read it by. */
    @JvmField
    val factory: Any = this
  }
}

// Names this screen reads on the unit, its sheets and its bottom bar, for the members that hold them.
private val com.ixnolor.android.core.domain.entities.unit.CourseUnit.status get() = completionStatus
private val com.ixnolor.android.core.domain.entities.unit.CourseUnit.settings get() = options
/**
 * onResume therefore restores only sheets that were showing when their state was saved.
 */
private fun app.ui.core.SheetDialogState.isActive() = isShowing()
private fun app.unit2.UnitBottomBar.showMessageResource(textRes: Int) = setActionText(textRes)
private fun com.ixnolor.android.core.application.util.impl.DefaultSheetView.getCurrentState() = currentState
private fun app.unit2.UnitBottomBar.hideMultipleOptionsToolbar() = hideBottomToolbar()
private fun app.unit2.UnitBottomBar.showRightButton(visible: Boolean) = setToolbarRightButtonVisible(visible)
// The test options under the names the begin/end page reads (test_password, test_evidence, retakes).
private val com.ixnolor.android.core.domain.entities.unit.UnitSettings.isPasswordProtected get() = requiresPassword()
/**
 * cameraAllowed in the fragment comes from hasAttemptLimit(), so the snapshot step follows that
 * setting.
 */
private val com.ixnolor.android.core.domain.entities.unit.UnitSettings.isCameraAllowed get() = hasAttemptLimit()
private val com.ixnolor.android.core.domain.entities.unit.UnitSettings.isRetryAllowed get() = allowsRetake
