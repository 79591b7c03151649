package app.rx3

/** The name some screens import for [app.rx3.MultiStepHandler]. */
typealias RepositoryFunction = app.rx3.MultiStepHandler
