package morph

// StyleInitializer under the name MorphableButton uses.
typealias StyleBuilder = morph.StyleInitializer
