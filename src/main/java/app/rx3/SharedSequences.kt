package app.rx3

/** The name some screens import for [app.rx3.SourceOperators]. */
typealias SharedSequences = app.rx3.SourceOperators
