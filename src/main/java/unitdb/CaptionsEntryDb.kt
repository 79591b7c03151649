package unitdb

/** The name some screens import for [model.CaptionsEntry]. */
typealias CaptionsEntryDb = model.CaptionsEntry
