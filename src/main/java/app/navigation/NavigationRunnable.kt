package app.navigation

/** The name some screens import for [app.dispatch2.DispatchTask]. */
typealias NavigationRunnable = app.dispatch2.DispatchTask
