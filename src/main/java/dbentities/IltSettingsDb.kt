package dbentities

/** The name some screens import for [app.data.realm.ScoreRecord]. */
typealias IltSettingsDb = app.data.realm.ScoreRecord
