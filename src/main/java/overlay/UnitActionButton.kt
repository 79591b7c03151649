package overlay

/** The name some screens import for [app.unit2.UnitBottomBar]. */
typealias UnitActionButton = app.unit2.UnitBottomBar
