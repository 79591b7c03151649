package sources

/** The name some screens import for [app.accounts.SheetPendingAction]. */
typealias DataSource = app.accounts.SheetPendingAction
