package session

/** The name some screens import for [app.twofactor.stepup.StepUpCoordinator]. */
typealias ProfileBannerStepUpCoordinator = app.twofactor.stepup.StepUpCoordinator
