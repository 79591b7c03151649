package dialogs

/** The name some screens import for [app.dialog.DialogManager]. */
typealias ProfileDialogViewModel = app.dialog.DialogManager
