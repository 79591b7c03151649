package presenters

/** The name some screens import for [app.dialog.BaseDialogFragment]. */
typealias UnitPresenter = app.dialog.BaseDialogFragment
