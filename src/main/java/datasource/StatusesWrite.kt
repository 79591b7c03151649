package datasource

/** The name some screens import for [app.realm.RealmJsonMapper]. */
typealias StatusesWrite = app.realm.RealmJsonMapper
