package unitlist

/** The name some screens import for [app.course.unit.UnitAccessStatusAndIndex]. */
typealias UnitAccessResult = app.course.unit.UnitAccessStatusAndIndex
