package app.content

/** The name some screens import for [app.callbacks.ActionRunner]. */
typealias RevealEndAction = app.callbacks.ActionRunner
