package errors

/** The name some screens import for [login.result.LoginFailure]. */
typealias FailureEvent = login.result.LoginFailure
