package dbentities

/** The name some screens import for [app.data.realm.SlotEntity]. */
typealias VideoSourceDb = app.data.realm.SlotEntity
