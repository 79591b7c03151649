package com.ixnolor.android.core.domain.entities.unit

/**
 * Enumerates sixteen unit kinds in capitalised names, starting with Unknown.
 */
enum class UnitServerType {
    Unknown,
    Webpage,
    IFrame,
    Video,
    Audio,
    Test,
    Survey,
    Document,
    Unit,
    Vimeo,
    YouTube,
    Ilt,
    Scorm,
    Assignment,
    Image,
    Craft
}
