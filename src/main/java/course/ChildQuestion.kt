package course

/** The name some screens import for [com.ixnolor.android.core.domain.entities.unit.ChildQuestion]. */
typealias ChildQuestion = com.ixnolor.android.core.domain.entities.unit.ChildQuestion
