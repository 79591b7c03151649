package morph

// The rounded-rectangle shape under the name MorphableButton uses.
typealias RoundedShape = RoundedRectShape
