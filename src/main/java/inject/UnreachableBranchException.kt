package inject

/** The name some screens import for [playcore.appupdate.PlayCoreException]. */
typealias UnreachableBranchException = playcore.appupdate.PlayCoreException
