package coursedto

/** The name some screens import for [courses.Course]. */
typealias CourseDto = courses.Course
