package app.callbacks

/** The name some screens import for [app.callbacks.FunctionDispatch]. */
typealias CallbackFunction = app.callbacks.FunctionDispatch
