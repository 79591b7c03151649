package clickmapping

/** The name some screens import for [app.compat.CompositeCallback]. */
typealias ClickMapper = app.compat.CompositeCallback
