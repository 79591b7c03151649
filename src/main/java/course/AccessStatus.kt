package course

/** The name some screens import for [access.AccessStatus]. */
typealias AccessStatus = access.AccessStatus
