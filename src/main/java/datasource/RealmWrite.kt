package datasource

/** The name some screens import for [app.realm.CourseListAdapter]. */
typealias RealmWrite = app.realm.CourseListAdapter
