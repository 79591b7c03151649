package access

/** The name some screens import for [com.ixnolor.android.core.domain.entities.unit.CourseUnit]. */
typealias ScoreSettings = com.ixnolor.android.core.domain.entities.unit.CourseUnit
