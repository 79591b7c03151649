/*
 * Holds a SCORM objective's id and status as strings, and its score as a domain.Score.
 */
package com.ixnolor.android.core.domain.entities.unit

import domain.Score

/**
 * A SCORM objective.
 */
interface Objectives {
    val id: String?
    val status: String?
    val score: Score?
}
