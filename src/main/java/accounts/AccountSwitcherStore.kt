package accounts

/** The name some screens import for [app.download.AccountsStore]. */
typealias AccountSwitcherStore = app.download.AccountsStore
