package profile

/** The name some screens import for [domain.CourseProgress]. */
typealias DomainUserProfile = domain.CourseProgress
