package app.ui.player

/** The name some screens import for [app.ui.player.MultiTextWatcher]. */
typealias SearchBarTextWatcher = app.ui.player.MultiTextWatcher
