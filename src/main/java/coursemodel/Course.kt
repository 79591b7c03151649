package coursemodel

// The same class under the name CourseJson imports.
typealias Course = courses.Course
