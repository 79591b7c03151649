package app.clicks

/** The name some screens import for [app.units.assignment.ReadyMarker]. */
typealias TextReplyClickMapper = app.units.assignment.ReadyMarker
