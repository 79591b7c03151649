package callables

/** The name some screens import for [app.dispatch4.CallbackDispatcher]. */
typealias CallableTask = app.dispatch4.CallbackDispatcher
