package course

/** The name some screens import for [access.AccessAllowed]. */
typealias AccessAllowed = access.AccessAllowed
