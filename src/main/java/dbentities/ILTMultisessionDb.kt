package dbentities

/** The name some screens import for [app.data.realm.SessionRealm]. */
typealias ILTMultisessionDb = app.data.realm.SessionRealm
