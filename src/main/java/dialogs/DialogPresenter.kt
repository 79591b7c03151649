package dialogs

/** The name some screens import for [app.dialog.DialogManager]. */
typealias DialogPresenter = app.dialog.DialogManager
