package app.twofactor.stepup

/** The name some screens import for [app.twofactor.stepup.StepUpCoordinator]. */
typealias TwoFactorAuthStepUpExtension = app.twofactor.stepup.StepUpCoordinator
