package app.resources

/** The name some screens import for [app.sync.UnitSyncHelper]. */
typealias ResourceLoader = app.sync.UnitSyncHelper
