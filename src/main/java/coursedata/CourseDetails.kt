package coursedata

/** The name some screens import for [courses.Course]. */
typealias CourseDetails = courses.Course
