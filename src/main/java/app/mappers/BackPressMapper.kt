package app.mappers

/** The name some screens import for [app.units.assignment.ReadyMarker]. */
typealias BackPressMapper = app.units.assignment.ReadyMarker
