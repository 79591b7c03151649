package unitdb

/** The name some screens import for [app.data.realm.CountRecord]. */
typealias PrerequisiteDb = app.data.realm.CountRecord
