package common

/** The name some screens import for [app.ui.player.LinkClickMovementMethod]. */
typealias ClickableLinkMovementMethod = app.ui.player.LinkClickMovementMethod
