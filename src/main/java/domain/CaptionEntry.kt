package domain

/** The name some screens import for [com.ixnolor.android.core.domain.entities.unit.CaptionsEntry]. */
typealias CaptionEntry = com.ixnolor.android.core.domain.entities.unit.CaptionsEntry
