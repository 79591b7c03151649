package com.ixnolor.android.core.application.ui.two_factor_auth.step_up

/**
 * Which UI surface kicked off the step-up verification.
 */
enum class TwoFactorStepUpVerifySource {

    /**
     * Names are lowercase camel case; a valueOf lookup must match that exact spelling.
     */
    alert,
    banner,
}
