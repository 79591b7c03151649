package dbentities

/** The name some screens import for [app.data.realm.SingleLinkEntity]. */
typealias ExtraParamsDb = app.data.realm.SingleLinkEntity
