package unitdb

/** The name some screens import for [app.data.realm.CourseSettingsDb]. */
typealias RulesDb = app.data.realm.CourseSettingsDb
