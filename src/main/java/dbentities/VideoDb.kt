package dbentities

/** The name some screens import for [app.data.realm.SlotPairEntity]. */
typealias VideoDb = app.data.realm.SlotPairEntity
