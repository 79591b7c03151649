package unitdomain

// The same class under the name CaptionsEntryJson imports.
typealias CaptionsEntry = com.ixnolor.android.core.domain.entities.unit.CaptionsEntry
