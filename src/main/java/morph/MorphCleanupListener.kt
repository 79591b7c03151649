package morph

/** The name some screens import for [morph.MorphCancelListener]. */
typealias MorphCleanupListener = morph.MorphCancelListener
