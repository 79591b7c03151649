package database

/** The name some screens import for [app.realm.RealmListObservable]. */
typealias CoursesQuery = app.realm.RealmListObservable
