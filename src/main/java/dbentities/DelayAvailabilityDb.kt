package dbentities

/** The name some screens import for [app.data.realm.BooleanLongPair]. */
typealias DelayAvailabilityDb = app.data.realm.BooleanLongPair
