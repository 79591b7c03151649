package errors

/** The name some screens import for [errors.ErrorTracker]. */
typealias ErrorEvents = errors.ErrorTracker
