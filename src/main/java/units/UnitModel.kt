package units

/** The name some screens import for [app.unit.UnitState]. */
typealias UnitModel = app.unit.UnitState
