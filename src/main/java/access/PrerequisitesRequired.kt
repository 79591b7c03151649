package access

/** The name some screens import for [access.AccessBlocked]. */
typealias PrerequisitesRequired = access.AccessBlocked
