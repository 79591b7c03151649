/*
 * Dispatches one callable to one of several handlers, picked by the branch number given to the
 * constructor. The handlers escape text, load HTML into a test report web view, size and shift
 * course detail panels, show two-factor verify and resend states, and build a countdown stream in
 * seconds. The bound receiver holds the screen each branch works on, and each branch casts it to
 * the fragment type it expects. Branches 5 and 6 share state on the email code fragment: the
 * verify handler sets resendPending and errorMessage, and the resend handler sets sendOnStart and
 * messageRes. Both handlers then recompute the resend button's enabled flag and call
 * updateErrorMessage, so each one respects the other's latest state.
 */
package app.ui.callbacks

import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.rxjava3.schedulers.Schedulers
import app.admin.ui.FunctionSwitch
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton
import app.coursedetails.BaseSwipeRecyclerFragment
import app.coursedetails.CourseDetailsFragment
import tasks.TaskDispatcher
import app.twofactor.email.Cooldown
import app.twofactor.email.EmptyState
import email.ErrorState
import email.ResendState
import app.twofactor.email.TwoFactorEmailCodeFragment
import login.result.ApiErrorState
import login.result.IllegalStateError
import login.result.Unknown
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import morph.StylePreset
import app.search.SearchObjectFactory
import app.rx3.RxStream
import fragments.TaskRunnable
import app.testreport.TestReportFragment
import app.twofactor.TwoFactorBackupCodeFragment
import app.util2.CoreUtils
import verify.SheetCallback
import verify.VerifyFailure
import verify.VerifyState
import verify.VerifyStatus
import app.instabug.util.InstabugUtils
import app.ui.core.WebViewOptions

/** Bound function reference shared by several screens; [branch] selects the target it calls. */
class SwitchCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val branch: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Returns the escaped String for branch 0, a countdown stream for any branch number other than
     * 0 to 6, and Unit for the rest. The value argument is cast differently per branch, so a
     * mismatched type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        // Comes from the function reference base class; a branch paired with the wrong receiver
        // type fails at its cast.
        val receiver = boundReceiver
        val loading = SheetCallback.LOADING
        val unknown = Unknown.instance
        when (branch) {
            0 -> {
                // Escapes backslashes and commas.
                val input = value as String
                // Backslashes are replaced before commas, so the backslash that the comma step
                // adds is not rewritten again; for example a,b becomes a\,b.
                val input1 = input.replace("\\", "\\/\\", false)
                val input2 = input1.replace(",", "\\,", false)
                return input2
            }
            1 -> {
                val input = value as String
                val self = receiver as TestReportFragment
                val viewState = self.viewModel.state
                val webClient = viewState.webView
                // When the view state has no web view, nothing is configured and the branch still
                // returns Unit.
                if (webClient != null) {
                    val loader = self.loader.value
                    val options = WebViewOptions(false, false, true, false, false, false, null, false, null, false, false, 16375)
                    // The web view is configured first, then attached to the fragment's container,
                    // and only then given the HTML string.
                    app.device.DeviceUtils.configureWebView(
                        loader, webClient,
                        options,
                        SearchObjectFactory(29),
                        null,
                        FunctionSwitch(22),
                    )
                    val viewValue = self.loader.value
                    val container = self.binding.container
                    (viewValue as app.webview3.WebViewHost).attachWebView(webClient, container, null)
                    InstabugUtils.loadHtml(webClient, input)
                }
                return Unit
            }
            2 -> {
                val child = value as BaseSwipeRecyclerFragment
                val self = receiver as CourseDetailsFragment
                // Delegates to applyPaddings through the extension at the end of the file.
                self.applyContentHeight(child)
                return Unit
            }
            3 -> {
                // The incoming number is truncated to an Int and used as an upward shift of the
                // first panel's content.
                var value1 = (value as Number).toInt()
                val self = receiver as CourseDetailsFragment
                try {
                    val binding = self.requireBinding()
                    val contentLayout = binding.firstPanel.contentLayout
                    val maxHeight = contentLayout.height
                    // Clamps the shift to the panel's current height. With a value of 500 and a
                    // height of 300, the top margin becomes -300, so the panel never moves up by
                    // more than its own height.
                    if (value1 > maxHeight) value1 = maxHeight
                    val layout = binding.firstPanel.contentLayout
                    val lp = layout.layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin = -value1
                    layout.layoutParams = lp
                    Unit
                } catch (_: Throwable) {
                    Unit
                }
                return Unit
            }
            4 -> {
                val state = value as VerifyState
                val self = receiver as TwoFactorBackupCodeFragment
                val binding = self.requireBinding()
                val container = binding.form
                val typingState = VerifyStatus.EDITING
                val isTyping = state.equals(typingState)
                val codeView = container.codeInput
                // In the editing and error cases, the verify button is enabled only when the
                // entered code is exactly 9 characters long.
                val limitPreset = (codeView as EditText).text.toString().length == 9
                val submitScreen = container.verifyButton as MorphableButton
                val buttonPreset = self.orSignInWithEmailButton
                val errorMessage = container.errorText
                if (isTyping) {
                    errorMessage.visibility = View.GONE
                    submitScreen.isEnabled = limitPreset
                    submitScreen.morph(buttonPreset)
                } else if (state.equals(loading)) {
                    errorMessage.visibility = View.GONE
                    // While loading, the button morphs to its text preset but keeps whatever
                    // enabled flag it had.
                    submitScreen.morph(StylePreset.TEXT)
                } else if (state.equals(VerifyStatus.SUCCESS)) {
                    errorMessage.visibility = View.GONE
                    submitScreen.isEnabled = false
                    submitScreen.morph(StylePreset.ICON)
                    // After success, a task is posted to run 600 ms later on the fragment's view;
                    // if the view is already gone, nothing is scheduled.
                    val pendingView = self.pendingView
                    if (pendingView != null) {
                        pendingView.postDelayed(TaskRunnable(20, self), 600)
                    }
                } else if (state is VerifyFailure) {
                    val err = state.error
                    // An Unknown error hides the message and dismisses through the lazily created
                    // delegate instead of showing text.
                    if (err is Unknown) {
                        errorMessage.visibility = View.GONE
                        self.lazyDelegate.value.onDismiss()
                    } else {
                        // Each known error maps to a string resource id shown in the error text.
                        // An error matching none of them throws NoWhenBranchMatchedException.
                        val errorRes = if (err.equals(ApiErrorState.expiredCode)) {
                            2131887192
                        } else if (err.equals(ApiErrorState.invalidCode)) {
                            2131887191
                        } else if (err.equals(unknown)) {
                            2131887218
                        } else if (err.equals(ApiErrorState.serverError)) {
                            2131887219
                        } else if (err.equals(ApiErrorState.tooManyAttempts)) {
                            2131887217
                        } else if (err.equals(ApiErrorState.notAllowed)) {
                            2131887216
                        } else if (err is IllegalStateError) {
                            2131887215
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                        errorMessage.setText(errorRes)
                        errorMessage.visibility = View.VISIBLE
                        submitScreen.isEnabled = limitPreset
                        submitScreen.morph(buttonPreset)
                    }
                } else {
                    // A state that is not editing, loading, success or a failure throws rather
                    // than leaving the form unchanged.
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            5 -> {
                val state = value as VerifyState
                val self = receiver as TwoFactorEmailCodeFragment
                val binding = self.requireBinding()
                val container = binding.form
                val submitScreen = container.verifyButton as MorphableButton
                val buttonPreset = self.submitButton
                val isTyping = state.equals(VerifyStatus.EDITING)
                if (isTyping) {
                    // resendPending is false only while editing or after an unhandled failure.
                    // While true, it keeps both the verify and resend buttons disabled below.
                    self.resendPending = false
                    self.errorMessage = null
                    submitScreen.morph(buttonPreset)
                } else if (state.equals(loading)) {
                    self.resendPending = true
                    self.errorMessage = null
                    submitScreen.morph(StylePreset.TEXT)
                } else if (state.equals(VerifyStatus.SUCCESS)) {
                    self.resendPending = true
                    self.errorMessage = null
                    submitScreen.morph(StylePreset.ICON)
                    val pendingView = self.pendingView
                    if (pendingView != null) {
                        pendingView.postDelayed(TaskRunnable(27, self), 600)
                    }
                } else if (state is VerifyFailure) {
                    val err = state.error
                    // If the fragment handles the error itself, the branch returns early and skips
                    // the button and message updates at its end.
                    if (self.handleEvent(err)) {
                        return Unit
                    }
                    self.resendPending = false
                    // The chosen resource id is stored in the fragment's errorMessage field
                    // instead of being set directly on a view.
                    val messageRes = if (err.equals(ApiErrorState.invalidCode)) {
                        2131887201
                    } else if (err.equals(ApiErrorState.tooManyAttempts)) {
                        2131887202
                    } else if (err.equals(ApiErrorState.expiredCode)) {
                        2131887214
                    } else if (err.equals(ApiErrorState.invalidCode)) {
                        2131887213
                    } else if (err.equals(unknown)) {
                        2131887218
                    } else if (err.equals(ApiErrorState.serverError)) {
                        2131887219
                    } else if (err.equals(ApiErrorState.tooManyAttempts)) {
                        2131887217
                    } else if (err.equals(ApiErrorState.notAllowed)) {
                        2131887216
                    } else if (err is IllegalStateError) {
                        2131887215
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                    self.errorMessage = messageRes
                    submitScreen.morph(buttonPreset)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // States that are SheetCallback instances keep the button's previous enabled flag.
                // For every other state, the button is enabled only when no resend is pending and
                // the code is exactly 6 characters.
                if (state !is SheetCallback) {
                    val codeView = container.codeInput
                    submitScreen.isEnabled =
                        if (!self.resendPending) (codeView as EditText).text.toString().length == 6 else false
                }
                // The resend button is enabled only when sendOnStart is true and resendPending is
                // false; branch 6 applies the same rule.
                self.resendButton.isEnabled = if (!self.sendOnStart || self.resendPending) false else true
                self.updateErrorMessage()
                return Unit
            }
            6 -> {
                val state = value as ResendState
                val self = receiver as TwoFactorEmailCodeFragment
                // The two empty states differ only in sendOnStart and the button label: primary
                // allows a resend, secondary does not.
                if (state.equals(EmptyState.primary)) {
                    self.sendOnStart = true
                    self.messageRes = null
                    self.resendButton.setText(2131887210)
                } else if (state.equals(EmptyState.secondary)) {
                    self.sendOnStart = false
                    self.messageRes = null
                    self.resendButton.setText(2131887211)
                } else if (state is Cooldown) {
                    self.sendOnStart = false
                    self.messageRes = null
                    val remaining = state.secondsRemaining
                    // Splits the remaining seconds into minutes and zero-padded seconds, so 125
                    // becomes 2:05. The text is formatted in the default locale and inserted into
                    // the cooldown label.
                    val mins = remaining / 60
                    val secs = remaining % 60
                    val str = String.format(Locale.getDefault(), "%d:%02d", mins, secs)
                    self.resendButton.text = self.getString(2131887205, str)
                } else if (state is ErrorState) {
                    val err = state.error
                    if (self.handleEvent(err)) {
                        return Unit
                    }
                    self.sendOnStart = true
                    // Errors other than the three listed fall back to one generic resource id, so
                    // this mapping never throws. sendOnStart is set to true so a retry is offered.
                    val messageRes = if (err.equals(ApiErrorState.tooManyAttempts)) {
                        2131887207
                    } else if (err.equals(ApiErrorState.notAllowed)) {
                        2131887208
                    } else if (err.equals(unknown)) {
                        2131887209
                    } else {
                        2131887206
                    }
                    self.messageRes = messageRes
                    self.resendButton.setText(2131887210)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // Reads resendPending from the verify branch, so a pending verification keeps
                // resend disabled whatever this state is.
                self.resendButton.isEnabled = if (!self.sendOnStart || self.resendPending) false else true
                self.updateErrorMessage()
                return Unit
            }
            else -> {
                // The input is the number of seconds to count down from.
                val input = (value as Number).toInt()
                val idleState = EmptyState.primary
                // Nothing to count down: emit the idle state at once.
                if (input <= 0) {
                    return RxStream(Observable.just(idleState))
                }
                val count = input.toLong()
                // For an input of 3, tickCount is 4, so the timer emits 0, 1, 2 and 3.
                val tickCount = count + 1L
                val unit = TimeUnit.SECONDS
                val scheduler = Schedulers.computation()
                if (tickCount < 0L) {
                    throw IllegalArgumentException("count >= 0 required but it was $tickCount")
                }
                val timer = if (tickCount == 0L) {
                    Objects.requireNonNull(unit, "unit is null")
                    Objects.requireNonNull(scheduler, "scheduler is null")
                    Observable.empty<Long>().delay(0L, unit, scheduler)
                } else {
                    Objects.requireNonNull(unit, "unit is null")
                    Objects.requireNonNull(scheduler, "scheduler is null")
                    val interval = 1L
                    // Starts with no initial delay and ticks once per second on the computation
                    // scheduler. The first value arrives at once and the last one after input
                    // seconds.
                    Observable.intervalRange(0L, tickCount, maxOf(0L, 0L), maxOf(0L, interval), unit, scheduler)
                }
                // Each tick is mapped with a TaskDispatcher built from the input, and the result
                // is passed with the idle state to CoreUtils.observeElement, whose return value is
                // the stream handed back.
                val mapped = timer.map(TaskDispatcher(input, 10))
                val idleWrapped = CoreUtils.observeElement(mapped, idleState)
                return idleWrapped
            }
        }
    }
}

// Members under the names the two-factor kinds read, for the ones that hold them.
private fun TwoFactorBackupCodeFragment.requireBinding() = binding
private fun TwoFactorEmailCodeFragment.requireBinding() = binding
/**
 * The binding's content view serves as the form that holds the code input, verify button and error
 * text.
 */
private val app.binding.FragmentTwoFactorBackupCodeBinding.form get() = content
private val app.binding.FragmentTwoFactorEmailCodeBinding.form get() = content
/**
 * The code input is the binding's image view; the verify branches cast it to EditText to read the
 * typed code.
 */
private val app.binding.MessageComposerBinding.codeInput get() = image
private val app.binding.MessageComposerBinding.verifyButton get() = actionButton
private val app.binding.MessageComposerBinding.errorText get() = title
/**
 * Fragment.view is null before the view is created and after it is destroyed, which is why the
 * success paths check pendingView before posting.
 */
private val androidx.fragment.app.Fragment.pendingView get() = view
private fun CourseDetailsFragment.requireBinding() = binding
private fun CourseDetailsFragment.applyContentHeight(contentFragment: app.coursedetails.BaseSwipeRecyclerFragment) = applyPaddings(contentFragment)
/**
 * The root view's height is the clamp limit used by the panel offset branch.
 */
private val app.binding.MultiViewBinding.contentLayout get() = root
