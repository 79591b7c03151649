package app.ui.player

/** The name some screens import for [app.ui.player.RecorderViewUpdater]. */
typealias PlayerRecorderConsumer = app.ui.player.RecorderViewUpdater
