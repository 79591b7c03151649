package domainentities

/** The name some screens import for [com.ixnolor.android.core.domain.entities.unit.CourseUnit]. */
typealias UnitModel = com.ixnolor.android.core.domain.entities.unit.CourseUnit
