package dbentities

/** The name some screens import for [app.data.realm.QuestionRealm]. */
typealias QuestionDb = app.data.realm.QuestionRealm
