/*
 * Holds one SCORM interaction as nullable strings, including numeric-sounding fields such as
 * weighting and latency.
 */
package com.ixnolor.android.core.domain.entities.unit

/**
 * A SCORM interaction.
 */
interface Interactions {
    val id: String?
    val latency: String?
    val result: String?
    val student_response: String?
    val time: String?
    val type: String?
    val weighting: String?
}
