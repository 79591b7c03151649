package domainentities

/** The name some screens import for [com.ixnolor.android.core.domain.entities.unit.Question]. */
typealias QuestionModel = com.ixnolor.android.core.domain.entities.unit.Question
