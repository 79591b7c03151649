package access

/** The name some screens import for [access.AccessStatus]. */
typealias UnitAccessStatus = access.AccessStatus
