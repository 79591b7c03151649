package refresh

/** The name some screens import for [app.login.LoginStepHandler]. */
typealias RefreshCallback = app.login.LoginStepHandler
