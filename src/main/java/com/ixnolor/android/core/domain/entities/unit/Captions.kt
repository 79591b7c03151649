package com.ixnolor.android.core.domain.entities.unit

/**
 * Subtitles of a video unit.
 */
interface Captions {
    val isShown: Boolean?
    val captionEntries: ArrayList<CaptionsEntry>?
}
