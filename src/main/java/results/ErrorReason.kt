package results

/** The name some screens import for [login.result.GeneralError]. */
typealias ErrorReason = login.result.GeneralError
