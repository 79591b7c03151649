package messages

/** The name some screens import for [app.realm.UnitRepository]. */
typealias MessageSyncer = app.realm.UnitRepository
