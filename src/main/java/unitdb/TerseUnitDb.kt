package unitdb

/** The name some screens import for [app.data.realm.IdNamePair]. */
typealias TerseUnitDb = app.data.realm.IdNamePair
