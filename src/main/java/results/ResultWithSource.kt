package results

/** The name some screens import for [app.profile.SwitchAccountLoginResult]. */
typealias ResultWithSource = app.profile.SwitchAccountLoginResult
