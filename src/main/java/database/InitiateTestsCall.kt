package database

/** The name some screens import for [app.realm.DispatchFunction]. */
typealias InitiateTestsCall = app.realm.DispatchFunction
