package app.invocation

/** The name some screens import for [morph.ColorMorphTarget]. */
typealias RealmObjectContext = morph.ColorMorphTarget
