/*
 * Hosts the login and two-factor screens inside a child container, and picks the first screen from
 * the view model state when the container is empty. Later two-factor screens are stacked on the
 * child back stack, and back presses pop them one at a time. Once the stack is empty, finishFlow
 * cancels the pending session and hands back to the base class. During a step-up the fragment
 * sends true on start and false on stop through progressSubject. Dismiss and retry callbacks from
 * child screens route back through the screen cache.
 */
package app.login2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.banner.BannerPresenter
import app.binding.FragmentLoginPopupBinding
import app.binding.viewBinding
import app.fragments.AppBaseFragment
import app.login.LoginFragment
import app.login.LoginStatus
import app.login.TwoFactorStepUp
import app.support.AppUtils
import app.twofactor.email.ChallengeFactory
import app.screens.TwoFactorFactory
import app.twofactor.email.TwoFactorEmailCodeFragment
import app.twofactor.stepup.StepUpCoordinator
import app.twofactor2.TwoFactorChallengeListener
import com.ixnolor.android.application.R
import com.ixnolor.android.core.domain.entities.twofactor.TwoFactorAuthMethod
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson
import kotlin.LazyThreadSafetyMode
import settings.CourseNavigator
import ui.twofactor.TwoFactorCodeFragment
import ui.twofactor.BackupCodeFragment

class LoginPopupFragment : AppBaseFragment(R.layout.login_popup), TwoFactorChallengeListener {

    private val binding by viewBinding { LoginPopupBindingFunction.BINDER.invoke(it) as FragmentLoginPopupBinding }

    /**
     * Resolved once on first use and shared by every method below, all of which decide from its
     * state.
     */
    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ScopeServiceProvider(this, 3).invoke() as LoginPopupViewModel }
    private val loadingController: CourseNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ScopeServiceProvider(this, 0).invoke() as CourseNavigator }
    private val snackbarHostView: BannerPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ScopeServiceProvider(this, 1).invoke() as BannerPresenter }
    private val progressSubject: StepUpCoordinator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ScopeServiceProvider(this, 2).invoke() as StepUpCoordinator }

    companion object {}

    /**
     * Always consumes the event: with two stacked two-factor screens, the first press pops one,
     * the second pops the other, and the third calls finishFlow.
     */
    override fun onBackPressed(): Boolean {
        val backStackCount = childFragmentManager.backStackEntryCount
        return if (backStackCount > 0) {
            childFragmentManager.popBackStack()
            true
        } else {
            finishFlow()
            true
        }
    }

    fun finishFlow() {
        viewModel.loginUseCase.session.cancelPendingSession()
        // Only a login that has left idle and is not a step-up resets loadingController.
        if (viewModel.state.loginType != LoginStatus.idle && viewModel.state.loginType !is TwoFactorStepUp) {
            loadingController.reset(false)
        }
        super.onBackPressed()
    }

    fun showFragment(fragment: AppBaseFragment) {
        with(childFragmentManager.beginTransaction()) {
            add(R.id.container_fragment, fragment)
            // Each added screen gets its own back-stack entry, so onBackPressed removes exactly
            // one screen per press.
            addToBackStack("two-factor")
            setReorderingAllowed(true)
            commit()
        }
    }

    override fun onChallenge(challenge: TwoFactorAuthChallengeJson) {
        // Kind 1 builds the backup-code screen with the challenge handed to its view model.
        showFragment(TwoFactorFactory(challenge, 1).invoke() as AppBaseFragment)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the subject sees true only while this fragment is started during
        // a step-up.
        if (viewModel.state.status is TwoFactorStepUp) {
            progressSubject.syncSubject.onNext(true)
        }
    }

    override fun onStop() {
        if (viewModel.state.status is TwoFactorStepUp) {
            progressSubject.syncSubject.onNext(false)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener { finishFlow() }

        binding.contentContainer.isVisible = true

        // After recreation the restored child is kept instead of adding a duplicate over it.
        if (childFragmentManager.findFragmentById(R.id.container_fragment) == null) {
            val fragment = when (viewModel.state.status) {
                LoginStatus.error, LoginStatus.loading, LoginStatus.success -> {
                    // Error, loading and success all open the form in the success state with the
                    // domain.
                    LoginFragment.newInstance(LoginStatus.success, viewModel.state.domain)
                }
                LoginStatus.idle -> {
                    LoginFragment.newInstance(LoginStatus.idle)
                }
                else -> {
                    // Any other status must carry a step-up challenge; its preferred method picks
                    // the screen, and a null method falls back to backup codes.
                    val state = viewModel.state.loginType as? TwoFactorStepUp ?: throw NoWhenBranchMatchedException()
                    when (state.challenge.preferredMethod) {
                        null -> BackupCodeFragment.newInstance(state.challenge)
                        TwoFactorAuthMethod.email -> ChallengeFactory.newInstance(TwoFactorEmailCodeFragment.Companion, state.challenge)
                        TwoFactorAuthMethod.totp -> TwoFactorCodeFragment.newInstance(state.challenge)
                    }
                }
            }

            childFragmentManager.commit {
                // The tag tells the initial form apart from a step-up screen.
                add(R.id.container_fragment, fragment, if (fragment is LoginFragment) "LoginFragment" else "TwoFactorStepUp")
                setReorderingAllowed(true)
            }
        }
    }

    override fun onDismiss() {
        if (viewModel.state.status is TwoFactorStepUp) {
            getScreenCache().goBack()
            AppUtils.showSnackbar(snackbarHostView, getString(R.string.v5_two_factor_auth_cancelled), 2131231303, false, null, null, null, true, 124)
        } else {
            // A null name with the inclusive flag pops every child entry, leaving only the initial
            // screen, which was added without a back-stack entry.
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            AppUtils.showSnackbar(snackbarHostView, getString(R.string.login_cancelled), 2131231303, false, null, null, null, true, 124)
        }
    }

    override fun onRetry() {
        // Retry leaves through the screen cache, as a cancelled step-up does.
        getScreenCache().goBack()
    }
}

// The login step under the name the popup reads.
private val app.login2.LoginState.status get() = loginType
