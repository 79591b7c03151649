package util

/** The name some screens import for [app.ui.core.SheetDialogState]. */
typealias SheetState = app.ui.core.SheetDialogState
