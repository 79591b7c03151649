package units

/** The name some screens import for [com.ixnolor.android.core.domain.entities.unit.CourseUnit]. */
typealias Unit = com.ixnolor.android.core.domain.entities.unit.CourseUnit
