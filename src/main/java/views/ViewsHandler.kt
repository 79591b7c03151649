package views

/** The name some screens import for [app.media.RetryButtonController]. */
typealias ViewsHandler = app.media.RetryButtonController
