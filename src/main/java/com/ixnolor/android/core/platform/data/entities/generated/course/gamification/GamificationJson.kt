/*
 * Moshi model for a learner's gamification totals and earned badges, exposed through Gamification.
 * Each JSON count backs one getter, for example points backs getMaxScore and badges_count backs
 * getMinScore.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course.gamification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import gamification.Gamification
import app.model2.UnitLabels
@JsonClass(generateAdapter = true)
class GamificationJson : Gamification {
    @Json(name = "points") @JvmField var maxScore: Int? = null
    override fun getMaxScore(): Int? = maxScore
    @Json(name = "level") @JvmField var attempts: Int? = null
    override fun getAttempts(): Int? = attempts
    @Json(name = "certifications_count") @JvmField var durationMinutes: Int? = null
    override fun getDurationMinutes(): Int? = durationMinutes
    @Json(name = "badges_count") @JvmField var minScore: Int? = null
    override fun getMinScore(): Int? = minScore

    /**
     * Builds a new ArrayList on each call, casting every badge to UnitLabels. Returns null when no
     * badges list was decoded.
     */
    override fun getAnswerIds(): ArrayList<UnitLabels>? =
        _badges?.map { it as UnitLabels }?.let { ArrayList(it) }

    @Json(name = "badges")
    var _badges: MutableList<GamificationBadgeJson>? = null
}
