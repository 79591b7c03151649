package catalog

/** The name some screens import for [course.CourseInfo]. */
typealias CourseModel = course.CourseInfo
