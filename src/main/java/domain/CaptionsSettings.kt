package domain

// Captions under the name CaptionsSettingsDb uses.
typealias CaptionsSettings = com.ixnolor.android.core.domain.entities.unit.Captions
