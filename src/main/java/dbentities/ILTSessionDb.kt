package dbentities

/** The name some screens import for [app.data.realm.SessionRecord]. */
typealias ILTSessionDb = app.data.realm.SessionRecord
