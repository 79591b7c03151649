package app.twofactor.email

import Cd.DismissEvent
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
import app.rx3.SharedSequences
import morph.TimerSettings
import surveys.ActivityHelper
import kotlin.LazyThreadSafetyMode
import app.fragments.AppBaseFragment
import instabug.util.RxViews
import app.util2.SequenceAdapters
import app.twofactor2.TwoFactorChallengeListener

class TwoFactorEmailCodeFragment : AppBaseFragment(2131558511) {

    companion object Factory {
        /** The companion as the Java helpers see it (ChallengeFactory.newInstance takes it first). */
        @JvmField
        val Companion = ChallengeFactory()
    }

    /**
     * A non-null messageRes takes precedence over errorMessage. When both are null, the error
     * text is hidden.
     */
    var errorMessage: Int? = null
    var messageRes: Int? = null
    var codeRequested = false

    private val viewModel: EmailCodeViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        com.google.common.reflect.e_2.c0(this, null, EmailCodeViewModel::class, null) as EmailCodeViewModel
    }
    val binding: FragmentTwoFactorEmailCodeBinding by android.support.v4.media.session.b_2.I(this, TwoFactorEmailCodeBinder.binder)

    /**
     * This is scoped to the activity, not this fragment. It is lazy because requireActivity()
     * throws before the fragment is attached.
     */
    private val resendViewModel: TwoFactorChallengeListener by lazy {
        com.google.common.reflect.e_2.c0(requireActivity(), null, TwoFactorChallengeListener::class, null) as TwoFactorChallengeListener
    }

    var sendOnStart = true

    /** True while a verify request runs or after it succeeded; resend stays disabled meanwhile. */
    var resendPending = false

    val submitButton = app.twofactor.TwoFactorSheetAdapter.configurer

    lateinit var resendButton: TextView

    /**
     * This hides the keyboard, then pops the back stack when embedded or closes the activity when
     * not. It always reports the press as handled.
     */
    override fun onBackPressed(): Boolean {
        hideKeyboard()
        if (parentFragment != null) {
            parentFragmentManager.popBackStack()
        } else {
            ActivityHelper.closeActivity(requireActivity())
        }
        return true
    }

    fun updateErrorMessage() {
        val anyRes: Int? = messageRes ?: errorMessage
        val errorText = binding.content.errorText
        errorText.setVisibility((if (anyRes == null) View.GONE else View.VISIBLE))
        if (anyRes != null) {
            errorText.setText(anyRes)
        }
    }

    /**
     * Only DismissEvent is consumed. It clears both messages, hides the error and notifies the
     * activity-scoped listener. Any other event returns false.
     */
    fun handleEvent(actionEvaluator: UiEvent): Boolean {
        return when (actionEvaluator) {
            is DismissEvent -> {
                errorMessage = null
                messageRes = errorMessage
                binding.content.errorText.setVisibility(View.GONE)
                resendViewModel.onDismiss()
                true
            }

            else -> false
        }
    }

    /**
     * The phase value is not used. Each emission only refreshes the error text.
     */
    private fun renderVerifyPhase(phase: TwoFactorVerifyPhase) {
        updateErrorMessage()
    }

    private fun renderResendPhase(phase: EmailCodeResendPhase) {
        updateErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.content) {
            (title as TextView).setText(2131887212)
            (description as TextView).setText(2131887204)
            (verifyButton as MorphableButton).setText(2131887236)
            secondaryText.setText(2131887203)
            secondaryText.setVisibility(View.VISIBLE)
        }

        with(binding) {
            // The back icon is hidden when embedded with an empty back stack, because there a back
            // press would pop nothing.
            icon.visibility = if (parentFragment != null && parentFragmentManager.backStackEntryCount <= 0) View.GONE else View.VISIBLE
            icon.setOnClickListener { onBackPressed() }
        }

        val inflater = LayoutInflater.from(requireContext())
        val container: ViewGroup = binding.content.actionsContainer as LinearLayout
        // attachToRoot is false, so the inflated view is returned unattached and is added to the
        // container explicitly below.
        val inflated: View? = inflater.inflate(2131558807, container, false)
        if (inflated == null) {
            throw NullPointerException("rootView")
        }
        resendButton = (inflated as TextView).apply {
            setText(2131887210)
        }
        container.addView(resendButton)

        val form = binding.content
        // Typing clears only messageRes. The message falls back to errorMessage, if any, and
        // does not disappear entirely.
        val codeInput = SequenceAdapters.fromObservable(
            RxViews.textChanges(form.codeInput as EditText)
                .doOnNext { messageRes = null; updateErrorMessage() }
        )
        val presenter = viewModel
        val verifyClick = SequenceAdapters.fromObservable(RxViews.clicks(form.verifyButton as MorphableButton))
        val resendClick = SequenceAdapters.fromObservable(RxViews.clicks(resendButton))

        // Each verify click sends the latest code text. A click before codeInput has emitted
        // produces no request.
        val verifyRequests = verifyClick.withLatestFrom(codeInput) { _, code -> code }
        val verifyAction = presenter.verifyAction
        val verifyPhases = SequenceAdapters.track(verifyAction.execute(verifyRequests).compose { it }, presenter.verifyProgress)
        val verifyErrors = verifyAction.events.filter { it != null }.map { it }

        val resendAction = presenter.resendAction
        val resendResults = SequenceAdapters.track(resendAction.execute(resendClick), presenter.resendProgress)
        // A negative configured cooldown is clamped to 0 before counting, so -30 starts the
        // countdown at 0.
        val cooldown = presenter.config.resendCooldown
        // The countdown starts from the configured cooldown and restarts after each resend.
        val countdownPhases = SharedSequences.merge(
            SharedSequences.just(if (cooldown >= 0) cooldown else 0),
            resendResults.filter { it != null }.map { it }
        ).switchMap(presenter::countdown)
        val resendErrors = resendAction.events.filter { it != null }.map { it }
        val resendSucceeded = resendResults.filter { it != null }.map { it }

        val verifyState = SharedSequences.merge(verifyErrors, verifyPhases)
        val resendState = SharedSequences.merge(countdownPhases, resendErrors, resendSucceeded).distinct()

        // Both renders are tied to the fragment's disposables and stop when those are cleared.
        compositeDisposable.add(verifyState.drive(::renderVerifyPhase))
        compositeDisposable.add(resendState.drive(::renderResendPhase))
    }
}
