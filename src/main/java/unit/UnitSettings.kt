package unit

// The unit options under the name UnitOptionsJson uses.
typealias UnitSettings = com.ixnolor.android.core.domain.entities.unit.UnitSettings
