package dbentities

/** The name some screens import for [app.data.realm.LabelEntity]. */
typealias CompatibilityDb = app.data.realm.LabelEntity
