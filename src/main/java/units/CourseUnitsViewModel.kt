package units

/** The name some screens import for [app.course.unit.CourseViewModel]. */
typealias CourseUnitsViewModel = app.course.unit.CourseViewModel
