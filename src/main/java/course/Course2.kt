package course

// The course progress under the name UserProfileJson uses.
typealias Course2 = domain.CourseProgress
