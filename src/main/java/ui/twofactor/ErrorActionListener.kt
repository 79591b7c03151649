package ui.twofactor

import android.view.View
import app.twofactor2.TwoFactorChallengeListener
import twofactorlanding.TwoFactorLandingViewModel

/**
 * Clicks of the authenticator-code screen: kind 0 is the back icon, kind 1 the log-out row, which
 * gives the challenge up to the screen's listener, and any other kind the backup-code row, which
 * hands the challenge to the listener to open the backup-code screen.
 */
class ErrorActionListener(private val fragment: TwoFactorCodeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.onBackPressed()
            1 -> (fragment.adapter.value as TwoFactorChallengeListener).onDismiss()
            else -> (fragment.viewModel.value as TwoFactorLandingViewModel).state.challenge?.let { (fragment.adapter.value as TwoFactorChallengeListener).onChallenge(it) }
        }
    }
}
