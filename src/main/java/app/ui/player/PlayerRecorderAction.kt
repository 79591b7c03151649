package app.ui.player

/** The name some screens import for [app.ui.player.RecorderStateHandler]. */
typealias PlayerRecorderAction = app.ui.player.RecorderStateHandler
