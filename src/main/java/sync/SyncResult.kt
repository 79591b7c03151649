package sync

/** The name some screens import for [updates.UnitsUpdateResultA]. */
typealias SyncResult = updates.UnitsUpdateResultA
