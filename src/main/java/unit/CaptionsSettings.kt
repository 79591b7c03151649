package unit

// The captions settings under the name UnitOptionsJson uses.
typealias CaptionsSettings = com.ixnolor.android.core.domain.entities.unit.Captions
