package app.loading

/** The name some screens import for [app.media.RetryButtonController]. */
typealias LoadingViewsHandler = app.media.RetryButtonController
