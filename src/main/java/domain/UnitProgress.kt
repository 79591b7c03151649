package domain

/** The name some screens import for [com.ixnolor.android.core.domain.entities.unit.UnitProgress]. */
typealias UnitProgress = com.ixnolor.android.core.domain.entities.unit.UnitProgress
