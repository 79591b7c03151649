package course

/** The name some screens import for [com.ixnolor.android.core.domain.entities.unit.Question]. */
typealias Question = com.ixnolor.android.core.domain.entities.unit.Question
