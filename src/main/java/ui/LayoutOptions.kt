package ui

/** The name some screens import for [morph.MorphStyle]. */
typealias LayoutOptions = morph.MorphStyle
