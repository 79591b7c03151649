package com.ixnolor.android.core.platform.data.entities.generated.course.gamification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import gamification.Gamification
import gamification.GamificationBadge

@JsonClass(generateAdapter = true)
class GamificationJson : Gamification {
    @Json(name = "points") override var maxScore: Int? = null
    @Json(name = "level") override var attempts: Int? = null
    @Json(name = "certifications_count") override var durationMinutes: Int? = null
    @Json(name = "badges_count") override var minScore: Int? = null

    /**
     * Each read copies _badges into a new ArrayList, so edits to the result leave _badges
     * unchanged; the result is null when _badges is null.
     */
    override val answerIds: ArrayList<GamificationBadge>?
        get() = _badges?.map { it as GamificationBadge }?.let { ArrayList(it) }

    @Json(name = "badges")
    var _badges: MutableList<GamificationBadgeJson>? = null
}
