package updates

/** The name some screens import for [app.ui.core.UnitUpdateEvent]. */
typealias UpdateEvent = app.ui.core.UnitUpdateEvent
