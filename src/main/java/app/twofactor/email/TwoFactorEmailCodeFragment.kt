/*
 * Shows the email step of a two-factor login: a code field with a verify button, a resend button
 * with a countdown, and an error line. onViewCreated first runs argumentsInitializer, then builds
 * two merged streams from the views and the view model's verifyTask and resendTask. Verify clicks
 * carry the latest typed code, and the results, errors, loading flag and edits become
 * TwoFactorVerifyPhase values drawn by renderVerifyPhase. Resend results restart a countdown, and
 * failures become ErrorState values drawn by renderResendPhase. The error line shows messageRes
 * ahead of defaultMessageRes; typing clears messageRes, and a DismissEvent clears both.
 */
package app.twofactor.email

import login.result.Unknown as DismissEvent
import app.binding.FragmentTwoFactorEmailCodeBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.support.UiEvent
import com.ixnolor.android.core.application.ui.two_factor_auth.base.TwoFactorVerifyPhase
import com.ixnolor.android.core.application.ui.two_factor_auth.email.EmailCodeResendPhase
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton
import io.reactivex.rxjava3.core.Observable as SharedSequences
import app.ui.callbacks.SwitchCallback
import app.rx3.RxStream
import kotlin.LazyThreadSafetyMode
import app.fragments.AppBaseFragment
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import app.binding.viewBinding
import login.result.ResendFailure
import login.result.ResendSuccess
import ui.twofactor.TwoFactorFunctions
import verification.CodeInputError
import verification.CodeInputLoading
import verification.CodeInputStatus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.twofactor2.TwoFactorChallengeListener

class TwoFactorEmailCodeFragment : AppBaseFragment(2131558511) {

    companion object Factory {
        /** The companion as the Java helpers see it (ChallengeFactory.newInstance takes it first). */
        @JvmField
        val Companion = ChallengeFactory()
    }

    /**
     * Fallback error text, shown only while messageRes is null.
     */
    private var defaultMessageRes: Int? = null

    /** defaultMessageRes under the name SwitchCallback reads and writes. */
    var errorMessage: Int?
        get() = defaultMessageRes
        set(value) {
            defaultMessageRes = value
        }

    /**
     * Error text that wins over defaultMessageRes; each edit of the code field sets it back to
     * null.
     */
    var messageRes: Int? = null
    var codeRequested = false

    /** The view model's lazy, as CourseListEffect 4 (the argumentsInitializer) reads it. */
    @JvmField
    val viewModelLazy: Lazy<EmailCodeViewModel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<EmailCodeViewModel>()
    }
    private val viewModel: EmailCodeViewModel by viewModelLazy
    val binding: FragmentTwoFactorEmailCodeBinding by viewBinding { TwoFactorEmailCodeBinder.binder.invoke(it) as FragmentTwoFactorEmailCodeBinding }

    /**
     * Uses the parent fragment when it implements TwoFactorChallengeListener, else the activity;
     * the cast throws ClassCastException if the activity does not implement it.
     */
    @JvmField
    val listener: Lazy<TwoFactorChallengeListener> = lazy {
        (parentFragment as? TwoFactorChallengeListener) ?: requireActivity() as TwoFactorChallengeListener
    }
    private val resendViewModel: TwoFactorChallengeListener by listener

    var sendOnStart = true

    /**
     * Set by ChallengeFactory.newInstance (CourseListEffect 4: hands the challenge and the 60 s
     * resend wait to the view model); run when the view is created.
     */
    @JvmField
    var argumentsInitializer: Function0<*>? = null

    /** True while a verify request runs or after it succeeded; resend stays disabled meanwhile. */
    @JvmField
    var resendPending = false

    val submitButton = app.twofactor.TwoFactorSheetAdapter.configurer

    lateinit var resendButton: TextView

    /**
     * This hides the keyboard, then pops the back stack when embedded or goes back on the router when
     * not (to the login screen below it). It always reports the press as handled.
     */
    override fun onBackPressed(): Boolean {
        hideKeyboard()
        if (parentFragment != null) {
            parentFragmentManager.popBackStack()
        } else {
            getScreenCache().goBack()
        }
        return true
    }

    /**
     * Picks messageRes, then defaultMessageRes: with messageRes null and defaultMessageRes set,
     * that fallback text shows, and with both null the line is hidden.
     */
    fun updateErrorMessage() {
        val anyRes: Int? = messageRes ?: defaultMessageRes
        val errorText = binding.content.errorText
        errorText.setVisibility((if (anyRes == null) View.GONE else View.VISIBLE))
        if (anyRes != null) {
            errorText.setText(anyRes)
        }
    }

    /**
     * Returns true only for a DismissEvent, so the caller can handle any other event itself.
     */
    fun handleEvent(actionEvaluator: UiEvent): Boolean {
        return when (actionEvaluator) {
            is DismissEvent -> {
                // Both messages are cleared, so no later updateErrorMessage call can bring old
                // text back.
                defaultMessageRes = null
                messageRes = defaultMessageRes
                binding.content.errorText.setVisibility(View.GONE)
                resendViewModel.onDismiss()
                true
            }

            else -> false
        }
    }

    /**
     * Each phase is drawn by SwitchCallback 5 (verify) and 6 (resend), which end by refreshing the error text.
     */
    private fun renderVerifyPhase(phase: TwoFactorVerifyPhase) {
        SwitchCallback(1, this, TwoFactorEmailCodeFragment::class.java, "renderVerifyPhase", "renderVerifyPhase(Lverification/CodeInputEvent;)V", 0, 5).invoke(phase)
    }

    private fun renderResendPhase(phase: EmailCodeResendPhase) {
        SwitchCallback(1, this, TwoFactorEmailCodeFragment::class.java, "renderResendPhase", "renderResendPhase(Lapp/twofactor/email/ResendState;)V", 0, 6).invoke(phase)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the streams below, which read presenter.state.initialResendCooldownSeconds.
        argumentsInitializer?.invoke()

        with(binding.content) {
            (textInput as TextView).setText(2131887212)
            (description as TextView).setText(2131887204)
            (verifyButton as MorphableButton).setText(2131887236)
            secondaryText.setText(2131887203)
            secondaryText.setVisibility(View.VISIBLE)
        }

        with(binding) {
            // The back icon is hidden only when embedded in a parent whose back stack is empty;
            // shown by itself, or with back stack entries, it stays visible.
            icon.visibility = if (parentFragment != null && parentFragmentManager.backStackEntryCount <= 0) View.GONE else View.VISIBLE
            icon.setOnClickListener { onBackPressed() }
        }

        val inflater = LayoutInflater.from(requireContext())
        val container: ViewGroup = binding.content.actionsContainer as LinearLayout
        // Inflated with attachToRoot false, so the view is returned itself and added to the
        // container by hand below.
        val inflated: View? = inflater.inflate(2131558807, container, false)
        if (inflated == null) {
            throw NullPointerException("rootView")
        }
        resendButton = (inflated as TextView).apply {
            setText(2131887210)
        }
        container.addView(resendButton)

        val form = binding.content
        // Each text change clears messageRes and refreshes the line, so typing hides a verify
        // error but leaves defaultMessageRes visible.
        val codeInput = (
            (form.image as EditText).textChanges().map { it.toString() }
                .doOnNext { messageRes = null; updateErrorMessage() }
        )
        val presenter = viewModel
        val verifyClick = (form.actionButton as MorphableButton).clicks()
        val resendClick = resendButton.clicks()

        // Each verify click carries the latest code text; a click made before the field has
        // emitted is dropped.
        val verifyRequests = verifyClick.withLatestFrom(codeInput) { _, code -> code }
        val verifyAction = presenter.verifyTask
        val verifyPhases = verifyAction.bindTrigger(RxStream(verifyRequests)).map(TwoFactorFunctions.resultMapper)
        // A failure of the verify task is shown with the error kept in presenter.verifyOutcome
        // rather than the emitted value.
        val verifyErrors = verifyAction.errorStream.asFlow().map { CodeInputError(presenter.verifyOutcome.error) as TwoFactorVerifyPhase }

        val resendAction = presenter.resendTask
        val resendResults = resendAction.bindTrigger(RxStream(resendClick))
        // A negative configured cooldown is clamped to 0. Through switchMap, each new value drops
        // the running countdown: 60 at start, then a ResendSuccess with resendAvailableIn 30
        // replaces it with a countdown from 30.
        val cooldown = presenter.state.initialResendCooldownSeconds
        // The countdown starts from the configured cooldown and restarts after each resend.
        val countdownPhases = SharedSequences.merge(
            SharedSequences.just(if (cooldown >= 0) cooldown else 0),
            resendResults.filter { it is ResendSuccess }.map { (it as ResendSuccess).resendAvailableIn }
        ).switchMap { (SwitchCallback(1, this, TwoFactorEmailCodeFragment::class.java, "countdown", "countdown(I)Lapp/rx3/RxStream;", 0, 7).invoke(it) as RxStream).asFlow() }
        val resendErrors = resendAction.errorStream.asFlow().map { ErrorState(presenter.resendOutcome.error) }
        // Only ResendFailure results pass here, each wrapped with its error as an ErrorState.
        val resendSucceeded = resendResults.filter { it is ResendFailure }.map { ErrorState((it as ResendFailure).error) }

        // Loading is shown only on true; a false from the loading flag emits nothing, and each
        // keystroke switches the phase back to EDITING.
        val verifyState = SharedSequences.merge(verifyErrors, verifyPhases, verifyAction.loading.filter { it == true }.map { CodeInputLoading.LOADING }, codeInput.map { CodeInputStatus.EDITING })
        // distinctUntilChanged drops a phase equal to the one just drawn, so the same countdown or
        // error is not redrawn twice in a row.
        val resendState = SharedSequences.merge(countdownPhases, resendErrors, resendSucceeded).distinctUntilChanged()

        // Both subscriptions go into compositeDisposable, which owns their disposal.
        compositeDisposable.add(verifyState.subscribe { renderVerifyPhase(it as TwoFactorVerifyPhase) })
        compositeDisposable.add(resendState.subscribe { renderResendPhase(it as EmailCodeResendPhase) })
    }
}

// Names this screen reads on its views, for the binding fields that hold them.
private val app.binding.MessageComposerBinding.errorText get() = title
private val app.binding.MessageComposerBinding.description get() = subtitle
private val app.binding.MessageComposerBinding.verifyButton get() = actionButton
private val app.binding.MessageComposerBinding.secondaryText get() = titleInput
private val app.binding.MessageComposerBinding.actionsContainer get() = contentLayout
private val app.binding.FragmentTwoFactorEmailCodeBinding.icon get() = background
