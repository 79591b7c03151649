package config

/** The name some screens import for [app.ui.core.Sentinel]. */
typealias FeatureConfig = app.ui.core.Sentinel
