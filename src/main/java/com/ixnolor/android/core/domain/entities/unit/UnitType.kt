/*
 * Enumerates twenty-four kinds of course unit, starting with unknown.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class UnitType {
    unknown,
    webpage,
    iframe,
    iframe_online_only,
    video,
    audio,
    audio_legacy,
    test,
    survey,
    document,
    unit,
    vimeo,
    youtube,
    wistia,
    instructor,
    scorm,
    tincan,
    slideshare,
    prezi,
    google_doc,
    assignment,
    image,
    h5p,
    craft;

    /**
     * The semicolon after craft is needed because the enum body continues here. The constant is
     * reached as UnitType.VIMEO_DEPRECATED_URL, with no instance.
     */
    companion object {
        const val VIMEO_DEPRECATED_URL = "deprecated"
    }
}
