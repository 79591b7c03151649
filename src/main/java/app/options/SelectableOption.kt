package app.options

// CaptionsEntry under the name DialogCallbacks uses.
typealias SelectableOption = com.ixnolor.android.core.domain.entities.unit.CaptionsEntry
