package contentmodes

/** The name some screens import for [course2.CourseStatus]. */
typealias ContentMode = course2.CourseStatus
