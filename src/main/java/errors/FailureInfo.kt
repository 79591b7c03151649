package errors

/** The name some screens import for [login.result.GeneralError]. */
typealias FailureInfo = login.result.GeneralError
