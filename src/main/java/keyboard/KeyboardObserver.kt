package keyboard

/** The name some screens import for [app.dialog.DialogManager]. */
typealias KeyboardObserver = app.dialog.DialogManager
