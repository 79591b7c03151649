package ui

/** The name some screens import for [morph.StyleInitializer]. */
typealias LayoutConfigurator = morph.StyleInitializer
