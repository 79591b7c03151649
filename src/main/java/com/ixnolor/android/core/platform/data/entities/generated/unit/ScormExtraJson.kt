/*
 * Carries SCORM runtime values as nullable fields filled by JSON name, with objectives and
 * interactions stored as lists under underscored properties. The two list accessors return a new
 * ArrayList copy on each call, or null when no list was read, so changing the result leaves the
 * stored list as it was.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.Interactions
import com.ixnolor.android.core.domain.entities.unit.Objectives
import domain.ScormExtra

@JsonClass(generateAdapter = true)
class ScormExtraJson : ScormExtra {

    override var suspend_data: String? = null

    override var lesson_location: String? = null

    override var lesson_status: String? = null

    override var session_time: String? = null

    override var total_time: Int? = null

    @Json(name = "objectives")
    var _objectives: MutableList<ObjectivesJson>? = null

    @Json(name = "interactions")
    var _interactions: MutableList<InteractionsJson>? = null

    override var score: String? = null

    override var minscore: String? = null

    override var maxscore: String? = null

    override fun interactionsList(): ArrayList<Interactions>? = _interactions?.let { ArrayList(it) }
    override fun objectivesList(): ArrayList<Objectives>? = _objectives?.let { ArrayList(it) }
}
