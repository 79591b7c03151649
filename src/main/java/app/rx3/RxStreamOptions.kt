package app.rx3

/** The name some screens import for [app.rx3.SourceOperators]. */
typealias RxStreamOptions = app.rx3.SourceOperators
