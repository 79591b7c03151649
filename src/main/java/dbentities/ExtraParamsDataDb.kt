package dbentities

/** The name some screens import for [app.data.realm.ContentRecord]. */
typealias ExtraParamsDataDb = app.data.realm.ContentRecord
