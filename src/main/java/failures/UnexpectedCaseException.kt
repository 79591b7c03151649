package failures

/** The name some screens import for [playcore.appupdate.PlayCoreException]. */
typealias UnexpectedCaseException = playcore.appupdate.PlayCoreException
