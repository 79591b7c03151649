package dbentities

/** The name some screens import for [app.data.realm.TimestampFlagEntity]. */
typealias MultisessionRegistrationDb = app.data.realm.TimestampFlagEntity
