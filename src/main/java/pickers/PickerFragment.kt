package pickers

/** The name some screens import for [app.dialog.PickerDialogFragment]. */
typealias PickerFragment = app.dialog.PickerDialogFragment
