package attributes

/** The name some screens import for [attributes.FailureResult]. */
typealias UserAttribute = attributes.FailureResult
