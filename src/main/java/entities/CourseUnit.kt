package entities

// The same class under the name DispatchFunction imports.
typealias CourseUnit = com.ixnolor.android.core.domain.entities.unit.CourseUnit
