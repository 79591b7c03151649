package app.rx3

/** The name DiscussionListFragment imports for [errors.ErrorTracker]. */
typealias StateRelay = errors.ErrorTracker
