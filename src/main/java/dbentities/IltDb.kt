package dbentities

/** The name some screens import for [app.data.realm.MultisessionRealm]. */
typealias IltDb = app.data.realm.MultisessionRealm
