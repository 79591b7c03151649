package app.events

/** The name some screens import for [app.units.assignment.ReadyMarker]. */
typealias CancelClickMapper = app.units.assignment.ReadyMarker
