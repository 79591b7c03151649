package app.ui.player

/** The name some screens import for [app.ui.player.VideoPlayerListener]. */
typealias PlayerEventListener = app.ui.player.VideoPlayerListener
