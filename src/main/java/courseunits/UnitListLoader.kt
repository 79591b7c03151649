package courseunits

/** The name some screens import for [app.unit2.UnitViewModel]. */
typealias UnitListLoader = app.unit2.UnitViewModel
