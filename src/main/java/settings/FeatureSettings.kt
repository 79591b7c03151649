package settings

/** The name some screens import for [app.instabug.core.CompositeCallback]. */
typealias FeatureSettings = app.instabug.core.CompositeCallback
