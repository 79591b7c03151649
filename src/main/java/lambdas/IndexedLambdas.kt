package lambdas

/** The name some screens import for [app.polling.DependencyFactory]. */
typealias IndexedLambdas = app.polling.DependencyFactory
