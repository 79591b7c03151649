package common

/** The name some screens import for [app.ui.player.SwitchingTouchListener]. */
typealias TouchHandler = app.ui.player.SwitchingTouchListener
