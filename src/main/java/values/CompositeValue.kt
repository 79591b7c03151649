package values

/** The name some screens import for [app.instabug.core.CompositeCallback]. */
typealias CompositeValue = app.instabug.core.CompositeCallback
