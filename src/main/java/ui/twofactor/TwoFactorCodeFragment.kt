/*
 * Builds the two-factor code entry screen on a shared sheet layout and wires it to the verify task
 * of the landing view model. The challenge in the view model state decides whether a
 * remember-this-device switch is shown. Extra views are inflated and inserted into the content
 * layout at set positions: the switch, a backup-code link and a log-out link. Verify clicks sample
 * the latest code text and trust flag and feed the verify task. Its loading and result streams are
 * merged into one handler that is held in the fragment's disposables.
 */
package ui.twofactor

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBindings
import app.admin.ui.FunctionSwitch
import app.admin.ui.PairCombiner
import twofactorlanding.TwoFactorLandingViewModel
import app.dialog.CheckedChangeListener
import app.binding.viewBinding
import app.fragments.AppBaseFragment
import app.input.CodeInputWatcher
import app.lambda.DispatchLambda
import ui.rxbinding.ViewValueObservable
import app.util2.CoreUtils
import app.realm.DispatchFunction
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import app.rx3.SourceOperators
import app.screens.ScreenFactory
import app.twofactor.TwoFactorSheetAdapter
import com.ixnolor.android.application.R
import com.ixnolor.android.application.databinding.FragmentTwoFactorAuthenticatorCodeBinding
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson
import kotlin.LazyThreadSafetyMode
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.Observable

class TwoFactorCodeFragment : AppBaseFragment(R.layout.fragment_two_factor_authenticator_code) {
    companion object {
        /**
         * True only for exactly six characters, such as "123456"; only the length is checked, not
         * the content.
         */
        @JvmStatic
        fun isValidCode(code: String) = code.length == 6

        /** The challenge is handed to the view model once the view is created. */
        @JvmStatic
        fun newInstance(challenge: TwoFactorAuthChallengeJson): TwoFactorCodeFragment =
            TwoFactorCodeFragment().also { it.initializer = app.ui.player.ActionRunner(it, 10, challenge) }
    }
    lateinit var trustSwitch: SwitchCompat
    /** Read from Java (ActionRunner kind 10) as a Lazy field. */
    @JvmField
    val viewModel: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DispatchLambda(2, this))
    val binding by viewBinding(FragmentTwoFactorAuthenticatorCodeBinding::bind)
    @JvmField
    val adapter = lazy(ScreenFactory(16, this))
    @JvmField
    val codeInputState = TwoFactorSheetAdapter.configurer
    @JvmField
    val loadingSubject = BehaviorSubject.createDefault(false)
    override fun onBackPressed(): Boolean {
        hideKeyboard()
        // Nested screens pop the parent's back stack, and standalone ones step back in the screen
        // cache; either way the press is reported as handled.
        if (parentFragment != null) {
            parentFragmentManager.popBackStack()
        } else {
            getScreenCache().goBack()
        }
        return true
    }
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val includedBinding = binding.included
        (includedBinding.subtitleInput as TextView).setText(R.string.security_trust_this_device)
        (includedBinding.titleInput as TextView).setText(R.string.commons_verifying)
        val renameButton: TextView = includedBinding.actionButton as MorphableButton
        renameButton.setText(R.string.commons_verify)
        val subtitle = includedBinding.subtitle as TextView
        subtitle.setText(R.string.security_six_digit_code)
        subtitle.setVisibility(0)
        // The back icon shows when the screen is standalone or the parent has an entry to pop; it
        // is hidden only for a nested screen at the bottom of the back stack.
        binding.icon.setVisibility(if (parentFragment == null || parentFragmentManager.backStackEntryCount > 0) View.VISIBLE else View.GONE)
        binding.icon.setOnClickListener(ErrorActionListener(this, 0))
        
        val layoutInflater = LayoutInflater.from(requireContext())
        val mLinearLayout = includedBinding.contentLayout as LinearLayout
        // attachToRoot is false so the layout can be inserted at a chosen index below; missingId
        // tracks which required child was not found, for the exception at the end.
        val trustLayout = layoutInflater.inflate(R.layout.layout_two_factor_trust_switch, mLinearLayout, false)
        var missingId = R.id.trust_switch
        val switchView = ViewBindings.findChildViewById<SwitchCompat>(trustLayout, R.id.trust_switch)
        if (switchView != null) {
            missingId = R.id.trust_summary
            val trustedDeviceSummary = ViewBindings.findChildViewById<TextView>(trustLayout, R.id.trust_summary)
            if (trustedDeviceSummary != null) {
                val trustSwitchContainer = trustLayout as LinearLayout
                // Assigned only on this path, so reading the lateinit field before this point
                // throws UninitializedPropertyAccessException.
                this.trustSwitch = switchView
                switchView.setOnCheckedChangeListener(
                    CheckedChangeListener(
                        1,
                        this
                    )
                )
                val twoFactorAuthChallengeJson: TwoFactorAuthChallengeJson? = (viewModel.value as TwoFactorLandingViewModel).state.challenge
                var maxTrustedDeviceDays: Number? = twoFactorAuthChallengeJson?.maxTrustDays
                // Non-positive limits count as absent. A maxTrustDays of 30 shows the switch with
                // 30 in the summary, while 0 or null hides it.
                if (maxTrustedDeviceDays == null || maxTrustedDeviceDays.toInt() <= 0) {
                    maxTrustedDeviceDays = null
                }
                trustSwitchContainer.setVisibility(if (maxTrustedDeviceDays != null) View.VISIBLE else View.GONE)
                if (maxTrustedDeviceDays != null) {
                    trustedDeviceSummary.setText(getString(R.string.security_remember_device_for, maxTrustedDeviceDays))
                }
                // Inserted at the verify button's index, so the switch sits directly above that
                // button.
                mLinearLayout.addView(trustSwitchContainer, mLinearLayout.indexOfChild(renameButton))
                val logoutButton = layoutInflater.inflate(R.layout.layout_two_factor_auth_cancel, mLinearLayout, false)
                    ?: throw NullPointerException("rootView")
                val logoutView = logoutButton as TextView
                mLinearLayout.addView(logoutView)
                logoutView.setText(R.string.commons_log_out)
                logoutView.setOnClickListener(ErrorActionListener(this, 1))
                // Above log out: the screen's navigator opens the backup-code screen (onChallenge).
                val backupCodeView = layoutInflater.inflate(R.layout.layout_two_factor_auth_cancel, mLinearLayout, false) as TextView
                mLinearLayout.addView(backupCodeView, mLinearLayout.indexOfChild(logoutView))
                backupCodeView.setText(R.string.two_factor_use_backup_code)
                backupCodeView.setOnClickListener(ErrorActionListener(this, 2))
                val includedBinding2 = binding.included
                // Each text change becomes a String and passes through CodeInputWatcher before it
                // reaches combineLatest.
                val codeChanges = (includedBinding2.image as EditText).textChanges().map { it.toString() }
                    .doOnNext(CodeInputWatcher(includedBinding2, this))
                val trustChanges = loadingSubject
                val verifyClicks = (includedBinding2.actionButton as MorphableButton).clicks()
                val loginViewModel = viewModel.value as TwoFactorLandingViewModel
                val verifyTask = loginViewModel.verifyTask
                // withLatestFrom drops clicks made before combineLatest has emitted a pair; later
                // clicks carry the current code and trust flag into the verify task.
                val verifyResults = verifyTask.bindTrigger(
                    CoreUtils.observeDefault(verifyClicks.withLatestFrom<Any, Any>(
                        Observable.combineLatest(codeChanges, trustChanges) { code: String, trust: Boolean -> PairCombiner(8).invoke(code, trust)!! },
                        { click: Unit, pair: Any -> PairCombiner(9).invoke(click, pair)!! }
                    ))
                ).map(TwoFactorFunctions.resultMapper)
                // Loading updates are filtered and mapped before they merge with the results, so
                // one handler sees both; the subscription ends with the fragment's disposables.
                disposables.add(
                    Observable.merge(
                        verifyTask.loading.filter { FunctionSwitch(28).invoke(it) as Boolean }.map { FunctionSwitch(26).invoke(it)!! },
                        verifyResults
                    ).subscribe(DispatchFunction(26, this)::invoke)
                )
                return
            }
        }
        // Reached only when the switch or its summary is missing from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + trustLayout.resources.getResourceName(missingId))
    }
}

// The screen's subscriptions under the name this screen adds to.
private val TwoFactorCodeFragment.disposables get() = compositeDisposable
