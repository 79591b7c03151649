package dbentities

/** The name some screens import for [app.data.realm.QuizSettingsEntity]. */
typealias UnitOptionsDb = app.data.realm.QuizSettingsEntity
