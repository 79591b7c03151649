package unitlist

/** The name some screens import for [app.course.unit.CourseViewModel]. */
typealias UnitListViewModel = app.course.unit.CourseViewModel
