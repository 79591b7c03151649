package dbentities

/** The name some screens import for [app.data.realm.CraftInfoDb]. */
typealias CraftDb = app.data.realm.CraftInfoDb
