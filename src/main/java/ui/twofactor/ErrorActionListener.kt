package ui.twofactor

import android.view.View
import app.twofactor2.TwoFactorChallengeListener

/**
 * Clicks of the authenticator-code screen: kind 0 is the back icon, any other kind the log-out
 * row, which gives the challenge up to the screen's listener.
 */
class ErrorActionListener(private val fragment: TwoFactorCodeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            fragment.onBackPressed()
        } else {
            (fragment.adapter.value as TwoFactorChallengeListener).onDismiss()
        }
    }
}
