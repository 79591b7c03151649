package entities

// The same class under the name UnitDelayAvailabilityJson imports.
typealias UnitProgress = com.ixnolor.android.core.domain.entities.unit.UnitProgress
