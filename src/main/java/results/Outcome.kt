package results

/** The name some screens import for [login.result.LoginResult]. */
typealias Outcome = login.result.LoginResult
