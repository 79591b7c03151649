package app.actions

/** The name some screens import for [app.units.assignment.ReadyMarker]. */
typealias SendClickMapper = app.units.assignment.ReadyMarker
