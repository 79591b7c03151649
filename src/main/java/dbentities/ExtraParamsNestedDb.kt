package dbentities

/** The name some screens import for [app.data.realm.UnitDetailsDb]. */
typealias ExtraParamsNestedDb = app.data.realm.UnitDetailsDb
