package coursedetails

/** The name some screens import for [app.coursedetails.CourseDetailsActions]. */
typealias CourseDetailsAction = app.coursedetails.CourseDetailsActions
