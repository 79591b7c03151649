package streams

/** The name some screens import for [app.rx3.RxStream]. */
typealias Stream = app.rx3.RxStream
