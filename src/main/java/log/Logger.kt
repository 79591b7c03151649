package log

/** The name some screens import for [app.device2.Logger2]. */
typealias Logger = app.device2.Logger2
