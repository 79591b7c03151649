package domain

// The same class under the name CourseSettingsDb imports.
typealias UnitDetailDb = units.UnitDetailDb
