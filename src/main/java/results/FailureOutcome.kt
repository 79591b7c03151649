package results

/** The name some screens import for [login.result.LoginFailure]. */
typealias FailureOutcome = login.result.LoginFailure
