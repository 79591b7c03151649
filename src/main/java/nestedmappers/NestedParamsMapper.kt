package nestedmappers

/** The name some screens import for [extras.ExtraMapper]. */
typealias NestedParamsMapper = extras.ExtraMapper
