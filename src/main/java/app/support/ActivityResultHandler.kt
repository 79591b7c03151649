package app.support

/** The name some screens import for [app.media.ResultConsumer]. */
typealias ActivityResultHandler = app.media.ResultConsumer
