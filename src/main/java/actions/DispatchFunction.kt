package actions

/** The name some screens import for [app.realm.DispatchFunction]. */
typealias DispatchFunction = app.realm.DispatchFunction
