package app.rx3

/** The name some screens import for [errors.ErrorTracker]. */
typealias ErrorRelay = errors.ErrorTracker
