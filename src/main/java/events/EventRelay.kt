package events

/** The name some screens import for [errors.ErrorTracker]. */
typealias EventRelay = errors.ErrorTracker
