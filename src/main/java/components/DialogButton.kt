package components

/** The name some screens import for [app.ui.core.RequestSession]. */
typealias DialogButton = app.ui.core.RequestSession
