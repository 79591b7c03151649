package domain

// The same class under the name CourseDb imports.
typealias CourseUnit = com.ixnolor.android.core.domain.entities.unit.CourseUnit
