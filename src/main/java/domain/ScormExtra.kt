/*
 * Declares the SCORM runtime values of a unit, as nullable values plus lists of interactions and
 * objectives, on top of model.ScormUpdate.
 */
package domain

import com.ixnolor.android.core.domain.entities.unit.Interactions
import com.ixnolor.android.core.domain.entities.unit.Objectives

/**
 * SCORM runtime data of a unit.
 */
interface ScormExtra : model.ScormUpdate {
    /**
     * Only total_time is numeric; scores are strings.
     */
    val suspend_data: String?
    val lesson_location: String?
    val lesson_status: String?
    val session_time: String?
    val total_time: Int?
    val score: String?
    val minscore: String?
    val maxscore: String?
    fun interactionsList(): ArrayList<Interactions>?
    fun objectivesList(): ArrayList<Objectives>?
}
