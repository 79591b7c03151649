package unititems

/** The name some screens import for [app.unit.UnitState]. */
typealias UnitListItem = app.unit.UnitState
