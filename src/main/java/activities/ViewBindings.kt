package activities

/** The name some screens import for [activities.ActivityFinder]. */
typealias ViewBindings = activities.ActivityFinder
