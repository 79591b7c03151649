package units

/** The name some screens import for [com.ixnolor.android.core.domain.entities.unit.UnitSettings]. */
typealias UnitSettings = com.ixnolor.android.core.domain.entities.unit.UnitSettings
