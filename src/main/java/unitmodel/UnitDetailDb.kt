package unitmodel

// The same class under the name CourseJson imports.
typealias UnitDetailDb = units.UnitDetailDb
