package config

/** The name some screens import for [app.config2.AppConfig]. */
typealias LoginConfig = app.config2.AppConfig
