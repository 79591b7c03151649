package com.ixnolor.android.core.application.ui.two_factor_auth.step_up

/**
 * Verdict of a 2FA step-up evaluation.
 */
enum class TwoFactorStepUpVerdict {

    /**
     * Names are lowercase camel case; a valueOf lookup must match that exact spelling.
     */
    notYetEvaluated,
    shown,
    silentlyDeferred,
    suppressedFlowVisible,
    suppressedVerifyPending,
    queuedWhileBackgrounded,
}
