package stores

/** The name some screens import for [app.config2.AppConfig]. */
typealias AccountSwitcherStoreImpl = app.config2.AppConfig
