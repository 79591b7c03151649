package app.clicks

/** The name some screens import for [app.units.assignment.ReadyMarker]. */
typealias CameraReplyClickMapper = app.units.assignment.ReadyMarker
