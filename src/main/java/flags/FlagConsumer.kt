package flags

/** The name some screens import for [app.courses.testing.ErrorFlagConsumer]. */
typealias FlagConsumer = app.courses.testing.ErrorFlagConsumer
