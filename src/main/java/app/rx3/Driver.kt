package app.rx3

/** The name some screens import for [app.rx3.RxStream]. */
typealias Driver = app.rx3.RxStream
