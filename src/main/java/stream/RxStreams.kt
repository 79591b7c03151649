package stream

/** The name some screens import for [app.rx3.SourceOperators]. */
typealias RxStreams = app.rx3.SourceOperators
