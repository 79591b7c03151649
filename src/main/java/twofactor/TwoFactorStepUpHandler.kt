package twofactor

/** The name some screens import for [app.twofactor.stepup.StepUpCoordinator]. */
typealias TwoFactorStepUpHandler = app.twofactor.stepup.StepUpCoordinator
