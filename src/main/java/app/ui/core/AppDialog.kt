package app.ui.core

/** The name some screens import for [app.dialog.BaseDialogFragment]. */
typealias AppDialog = app.dialog.BaseDialogFragment
