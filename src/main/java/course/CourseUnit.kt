package course

/** The name some screens import for [com.ixnolor.android.core.domain.entities.unit.CourseUnit]. */
typealias CourseUnit = com.ixnolor.android.core.domain.entities.unit.CourseUnit
