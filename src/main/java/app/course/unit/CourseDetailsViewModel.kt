package app.course.unit

/** The name some screens import for [app.course.unit.CourseViewModel]. */
typealias CourseDetailsViewModel = app.course.unit.CourseViewModel
