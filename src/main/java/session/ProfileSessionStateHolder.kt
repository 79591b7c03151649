package session

/** The name some screens import for [app.twofactor.stepup.StepUpDeferralStore]. */
typealias ProfileSessionStateHolder = app.twofactor.stepup.StepUpDeferralStore
