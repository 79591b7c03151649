package app.ui.dialog

// The same class under the name MessageSingleFragment imports.
typealias AppDialogAction = app.ui.core.RequestSession
