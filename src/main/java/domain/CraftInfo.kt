package domain

/** The name some screens import for [com.ixnolor.android.core.domain.entities.unit.CraftInfo]. */
typealias CraftInfo = com.ixnolor.android.core.domain.entities.unit.CraftInfo
