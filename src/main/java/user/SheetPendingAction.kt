package user

// The same class under the name UserAccountEntryJson imports.
typealias SheetPendingAction = app.accounts.SheetPendingAction
