package morph

/** The name some screens import for [morph.StylePreset]. */
typealias MorphState = morph.StylePreset
