package urls

/** The name some screens import for [app.content.UnitContentUrlUtil]. */
typealias UnitContentUrlUtil = app.content.UnitContentUrlUtil
