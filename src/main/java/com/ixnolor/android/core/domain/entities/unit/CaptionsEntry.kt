package com.ixnolor.android.core.domain.entities.unit

/**
 * One subtitle file of a video unit.
 */
interface CaptionsEntry {
    val fileId: Int?
    val url: String?
    val lang: String?
    val label: String?
}
