package course

/** The name some screens import for [com.ixnolor.android.core.domain.entities.unit.Answer]. */
typealias Answer = com.ixnolor.android.core.domain.entities.unit.Answer
